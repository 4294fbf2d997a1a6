/*
 * Stateless singleton that hands each JsonReader to JsonReportParser.parseValue; getInstance
 * returns the shared INSTANCE.
 */
package unnamed;

import android.util.JsonReader;

public final class ReaderParser implements JsonReportParser.ValueParser {

    public static final ReaderParser INSTANCE = new ReaderParser();

    public static JsonReportParser.ValueParser getInstance() {
        return INSTANCE;
    }

    @Override
    public Object parse(JsonReader jsonReader) {
        return JsonReportParser.parseValue(jsonReader);
    }
}

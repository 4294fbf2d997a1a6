/*
 * Walks a JsonReader recursively, turning each value into a Java object and keeping object keys in
 * their order. IO failures surface as IllegalStateException.
 */
package unnamed;

import android.util.JsonReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads JSON report values into plain Java objects: objects become Maps, arrays Lists, numbers
 * Longs or Doubles.
 */
public final class JsonReportParser {

    public interface ValueParser {
        Object parse(JsonReader jsonReader);
    }

    /**
     * Reads one complete value from the reader's current position and leaves the reader just past
     * it.
     */
    public static Object parseValue(JsonReader reader) {
        try {
            return readValue(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Could not parse report value", e);
        }
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    // A repeated key keeps its first position but takes the last value.
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            case NUMBER:
                // Reading the number as a string keeps its exact text: "42" becomes Long 42, while
                // "4.5", "1e3" or an integer beyond the long range becomes a Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            default:
                // Any other token, in practice a string, is read with nextString and returned as
                // is.
                return reader.nextString();
        }
    }
}

/*
 * Response parser that ignores any input and returns null from both parse variants.
 */
package unnamed;

import java.io.InputStream;

public final class EmptyResponseParser implements AdResponseParser {

    @Override
    public final Object parse() {
        return null;
    }

    @Override
    public final Object parse(InputStream inputStream) {
        return null;
    }
}

// Stand-in for the ads SDK's HTTP getter response parser (zzalv): parses a response stream, or gives
// the value to use when the request failed. (unnamed.ResponseParser is the HTTP client's own
// parser.)
package unnamed;

import java.io.InputStream;

public interface AdResponseParser<T> {
    T parse();

    T parse(InputStream inputStream);
}

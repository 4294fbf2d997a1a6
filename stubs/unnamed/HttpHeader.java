// Stand-in for the ads SDK's (Volley-style) HTTP header: a name and a value.
package unnamed;

public class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

// Stand-in for the ads SDK's JS engine call: keeps its engine, endpoint, request writer and response
// reader.
package unnamed;

public class AdCallImpl<I, O> implements AdCall<I, O> {
    public final AdEngine engine;
    public final String endpoint;
    public final Request<I> request;
    public final ResponseReader<O> reader;

    public AdCallImpl(AdEngine engine, String endpoint, Request<I> request, ResponseReader<O> reader) {
        this.engine = engine;
        this.endpoint = endpoint;
        this.request = request;
        this.reader = reader;
    }
}

// Stand-in for the ads SDK's JS engine call from input type I to output type O.
package unnamed;

public interface AdCall<I, O> {
}

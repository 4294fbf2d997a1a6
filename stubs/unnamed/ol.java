// Stand-in for the transport runtime's EventStore interface (R8 name ol): which transport
// contexts still have events stored.
package unnamed;

public interface ol {
    Iterable<TransportContext> loadActiveContexts();
}

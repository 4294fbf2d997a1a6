package unnamed;

/**
 * Marks a list that keeps its elements as primitives, without boxing them.
 */
public interface ProtoListMarker {
}

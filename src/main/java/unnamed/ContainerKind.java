package unnamed;

/**
 * Definitions for container for protobuf values.
 */
public enum ContainerKind {
    /**
     * Each constant passes whether its kind holds repeated values.
     */
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    ContainerKind(boolean repeated) {
    }
}

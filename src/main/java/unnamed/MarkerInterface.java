package unnamed;

/**
 * Type carried by Marker; it declares no members.
 */
public interface MarkerInterface {
}

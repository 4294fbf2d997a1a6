/*
 * Empty class whose only role is to implement MarkerInterface.
 */
package unnamed;

public final class Marker implements MarkerInterface {
}

// Stand-in for the ads SDK's ad event dispatcher (no members are called).
package unnamed;

public class AdEventDispatcher {
}

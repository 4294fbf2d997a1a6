// Stand-in for the ads SDK's click tracker (no members are called).
package unnamed;

public class AdClickTracker {
}

// Stand-in for the ads SDK's default tracker (plain, no members are called).
package unnamed;

public class DefaultTracker implements Tracker {
}

// Stand-in for an ads SDK type passed to the ad web view factory (plain, no members are called).
package unnamed;

public class TimingTracker {
}

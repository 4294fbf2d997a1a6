// Stand-in for the ads SDK's tracker (plain, no members are called).
package unnamed;

public interface Tracker {
}

// Stand-in for the ads SDK's view click listener (plain, no members are called).
package unnamed;

public interface ViewClickListener {
}

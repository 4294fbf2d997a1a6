// Stand-in for the ads SDK's JS engine handler (not android.os.Handler) (plain, no members are
// called).
package unnamed;

public interface Handler {
}

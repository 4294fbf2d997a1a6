// Stand-in for the ads SDK's ad settings (no members are called).
package unnamed;

public class AdSettings {
}

// Stand-in for the ads SDK's request plugin (mediation extras) (plain, no members are called).
package unnamed;

public interface Plugin {
}

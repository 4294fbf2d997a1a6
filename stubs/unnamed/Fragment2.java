// Stand-in for the ads SDK's mediation extras class key (plain, no members are called).
package unnamed;

public class Fragment2 {
}

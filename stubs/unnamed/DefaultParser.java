// Stand-in for the ads SDK's default parser component (plain, no members are called).
package unnamed;

public class DefaultParser implements AdParser {
}

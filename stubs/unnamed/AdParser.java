// Stand-in for the ads SDK's parser component (unnamed.Parser is protobuf's) (plain, no members are
// called).
package unnamed;

public interface AdParser {
}

// Stand-in for the ads SDK's cache info (plain, no members are called).
package unnamed;

public class CacheInfo {
}

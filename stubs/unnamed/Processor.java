// Stand-in for the ads SDK's processor (plain, no members are called).
package unnamed;

public interface Processor {
}

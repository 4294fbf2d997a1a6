// Stand-in for the ads SDK's default processor (plain, no members are called).
package unnamed;

public class DefaultProcessor implements Processor {
}

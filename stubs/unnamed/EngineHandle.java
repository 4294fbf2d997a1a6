// Stand-in for the ads SDK's loaded JS engine handle (plain, no members are called).
package unnamed;

public interface EngineHandle {
}

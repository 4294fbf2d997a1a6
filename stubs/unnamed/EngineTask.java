// Stand-in for the ads SDK's JS engine task (a unit of work run against the engine).
package unnamed;

public interface EngineTask {
    void run();
}

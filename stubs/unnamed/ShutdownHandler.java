// Stand-in for the ads SDK's handler of a shutdown target (a service that is shut down and closed).
package unnamed;

public class ShutdownHandler {
    public Target target;

    public static Target getTarget(ShutdownHandler handler) {
        return handler.target;
    }

    public static class Target {
        public boolean shutDown;
        public boolean closed;

        public void shutdown() {
            shutDown = true;
        }

        public void close() {
            closed = true;
        }
    }
}

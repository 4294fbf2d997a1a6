// Stand-in for the ads SDK's launcher of a connection.
package unnamed;

public interface Launcher {
    void launch(String connectionString);
}

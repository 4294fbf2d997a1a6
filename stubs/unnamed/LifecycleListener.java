// Stand-in for the ads SDK's lifecycle listener component.
package unnamed;

public interface LifecycleListener {
    void onStart();

    void onStop();
}

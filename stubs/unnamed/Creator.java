// Stand-in for the ads SDK's factory of engine sessions (creator and destroyer of JS engine
// sessions).
package unnamed;

public interface Creator<T> {
    void apply(T session);
}

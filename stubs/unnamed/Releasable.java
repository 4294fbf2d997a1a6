// Stand-in for Play services' Releasable: a result holding resources that release frees.
package unnamed;

public interface Releasable {
    void release();
}

package unnamed;

/** Stand-in for Play services' OnSuccessListener (R8 name wn2). */
public interface wn2<T> {
    void onSuccess(T result);
}

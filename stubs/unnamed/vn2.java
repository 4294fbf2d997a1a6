package unnamed;

/** Stand-in for Play services' OnFailureListener (R8 name vn2). */
public interface vn2 {
    void onFailure(Exception e);
}

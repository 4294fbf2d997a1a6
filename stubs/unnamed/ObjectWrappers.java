// Stand-in for Play services' ObjectWrapper.unwrap: the object a local wrapper carries.
package unnamed;

public class ObjectWrappers {
    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper.Stub) {
            return ((ObjectWrapper.Stub) wrapper).wrapped;
        }
        return null;
    }
}

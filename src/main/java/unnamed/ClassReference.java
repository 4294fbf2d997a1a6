/*
 * Holds a Class object for the value type T, tied to an ExtendableMessage type M.
 */
package unnamed;

public final class ClassReference<M extends ExtendableMessage<M>, T>
{
    public Class<T> type;
}

package unnamed;

/**
 * Marks the generated injectors of the app's components (e.g. PaymentFragmentInjector): each sets one
 * field of T per static method, and the component calls them in turn.
 */
public interface MembersInjector<T> {
}

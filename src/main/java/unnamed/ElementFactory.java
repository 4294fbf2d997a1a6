package unnamed;

/**
 * T must be xi2 or a subtype, and each call maps one int position to one element.
 */
public interface ElementFactory<T extends xi2> {
	
	/** Returns the element for the given number. */
	T create(int position);
}

package unnamed;

/**
 * T must be Prioritized or a subtype, and each call maps one int position to one element.
 */
public interface ElementFactory<T extends Prioritized> {
	
	/** Returns the element for the given number. */
	T create(int position);
}

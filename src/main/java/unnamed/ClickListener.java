package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The click handler of the generated *_ViewBinding classes: Butter Knife's
 * DebouncingOnClickListener, whose doClick they override.
 */
public abstract class ClickListener extends DebouncingOnClickListener {
}

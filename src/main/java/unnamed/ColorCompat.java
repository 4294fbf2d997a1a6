package unnamed;

import androidx.core.content.ContextCompat;

/**
 * The app's name for AndroidX ContextCompat: callers use its static getColor and getDrawable.
 */
public class ColorCompat extends ContextCompat {
}

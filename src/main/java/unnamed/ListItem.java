/*
 * One action sheet row; picking it hands back its action and value. Tint and tint mode are
 * optional and set after construction; until then the mode is null and the tint 0.
 */
package unnamed;

import android.graphics.PorterDuff;

/**
 * A row of an action sheet: icon, text, and the action and value handed back when it is picked.
 */
public class ListItem {
    public int icon;
    public String text;
    public String action;
    public Object value;
    public PorterDuff.Mode tintMode;
    public int tint;

    public ListItem(int icon, String text, String action, Object value) {
        this.icon = icon;
        this.text = text;
        this.action = action;
        this.value = value;
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }

    public String getAction() {
        return action;
    }

    public Object getValue() {
        return value;
    }
}

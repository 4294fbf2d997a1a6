/*
 * Turns the floating-label text field into a picker. Typing is disabled, and a tap on the field
 * opens a popup menu built from the menu resource given in XML. The chosen item's title becomes
 * the field's text. applyAttributes reads that resource id and throws without one, so every
 * dropdown must set it in its layout attributes.
 */
package se.rensavia.androidapp.views.uicontrols.form.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import se.rensavia.androidapp.R;

public class DropdownView extends FloatingLabelView implements View.OnClickListener {

    public int menuResId;

    public DropdownView(Context context) {
        super(context);
    }

    public DropdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);

        // With no attrs the loop is skipped and menuResId stays 0, so the check below throws.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DropdownView, 0, 0);
            final int count = a.getIndexCount();
            for (int i = 0; i < count; ++i) {
                final int attr = a.getIndex(i);
                switch (attr) {
                    // menu resource attribute
                    case R.styleable.DropdownView_dropdownMenu:
                        menuResId = a.getResourceId(attr, 0);
                        break;
                }
            }
            a.recycle();
        }

        // getResourceId returns the default 0 when the attribute is absent, so this rejects a
        // dropdown declared without a menu.
        if (menuResId == 0) {
            throw new IllegalArgumentException("ScreenMenu resource not defined for dropdown view.");
        }
    }

    @Override
    public void initView() {
        super.initView();

        // With no key listener and no focus the field cannot be typed into, and a tap reaches
        // onClick instead of raising the keyboard.
        editText.setKeyListener(null);
        editText.setOnClickListener(this);
        editText.setFocusable(false);
        editText.setHintTextColor(getContext().getResources().getColor(R.color.form_hint));
        inputLayout.setHintTextAppearance(R.style.FormDropdownHint);
    }

    @Override
    public void onClick(View view) {
        // A fresh menu is inflated on every tap and anchored to this whole view rather than to the
        // inner text field.
        final PopupMenu menu = new PopupMenu(getContext(), this);
        menu.setGravity(Gravity.BOTTOM);
        menu.getMenuInflater().inflate(menuResId, menu.getMenu());
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                String selectedItem = menuItem.getTitle().toString();
                // setText goes through the field's text watcher, so a pick triggers revalidation
                // just like typed input.
                DropdownView.this.setText(selectedItem);
                return true;
            }
        });
        menu.show();
    }
}

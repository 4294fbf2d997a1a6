/*
 * Fills HomeView's newPaymentButton and recyclerView from the inflated screen layout and routes
 * the button's clicks to HomeView.onClick. It runs during ButterKnife.bind in HomeView.init.
 */
package se.rensavia.androidapp.views.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeView_ViewBinding implements Unbinder {
    public HomeView_ViewBinding(final HomeView target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.new_payment_button,
                "field 'newPaymentButton' and method 'onClick'");
        target.newPaymentButton = view;
        // The debouncing listener ignores further clicks until a re-enable it posts has run, so a
        // quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    /**
     * Nothing is released here, so the click listener and field references stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}

package se.rensavia.androidapp.views.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import unnamed.ClickListener;
import unnamed.ViewBinder;

public class HomeView_ViewBinding implements Unbinder {
    /**
     * Both views must exist in the layout. The button is assigned before its listener is set, so
     * HomeView.onClick's identity check against newPaymentButton matches.
     */
    public HomeView_ViewBinding(final HomeView target, View source) {
        View view;
        view = ViewBinder.findRequiredView(source, R.id.new_payment_button,
                "field 'newPaymentButton' and method 'onClick'");
        target.newPaymentButton = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.recyclerView = ViewBinder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

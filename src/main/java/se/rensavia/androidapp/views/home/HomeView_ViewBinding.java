package se.rensavia.androidapp.views.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import unnamed.ClickListener;
import unnamed.ViewBinder;

public class HomeView_ViewBinding implements Unbinder {
    /**
     * Both views must exist in the layout. The button is assigned before its listener is set, so
     * HomeView.onClick's identity check against newPaymentButton matches.
     */
    public HomeView_ViewBinding(final HomeView target, View source) {
        View view;
        view = ViewBinder.findRequiredView(source, 2131362088,
                "field 'newPaymentButton' and method 'onClick'");
        target.newPaymentButton = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = ViewBinder.findRequiredViewAsType(source, 2131362175, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

package se.rensavia.androidapp.views.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeView_ViewBinding implements Unbinder {
    /**
     * Both views must exist in the layout. The button is assigned before its listener is set, so
     * HomeView.onClick's identity check against newPaymentButton matches.
     */
    public HomeView_ViewBinding(final HomeView target, View source) {
        View view;
        view = Utils.findRequiredView(source, 2131362088,
                "field 'newPaymentButton' and method 'onClick'");
        target.newPaymentButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131362175, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}

/*
 * Stores a layout id in the fragment arguments, inflates that layout in onCreateView and asks the
 * host activity to inject the view.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Shows one layout whose root view the host activity injects (NewPaymentView, CardsView or
 * InvoiceCountriesView) before it is attached.
 */
public class NewPaymentFragment extends Fragment {

    /**
     * Must be called before the view is created, or onCreateView finds no arguments; it replaces
     * any existing arguments with a new Bundle.
     */
    public void setLayoutRes(int layoutRes) {
        Bundle arguments = new Bundle();
        arguments.putInt("layout_res", layoutRes);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach because the fragment manager adds the view to the container
        // itself. The host must implement InjectableActivity, or the cast below throws
        // ClassCastException.
        View view = inflater.inflate(getArguments().getInt("layout_res"), container, false);
        ((InjectableActivity) getActivity()).inject(view);
        return view;
    }
}

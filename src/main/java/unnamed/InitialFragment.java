/*
 * Shows the bank's questionnaire form inside NewPaymentActivity. The toolbar confirm action
 * validates every field, and onSubmit then asks the activity's navigator for the pre-completion
 * screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.uicontrols.form.QuestionnaireForm;

/**
 * The questionnaire the card's bank asks for before a payment; a valid form goes on to the
 * preview.
 */
public class InitialFragment extends BaseFragment implements MenuItemListener {
    /**
     * Set in onCreateView, so it is null until the view exists; onMenuItemSelected relies on it.
     */
    public QuestionnaireForm form;

    public static InitialFragment newInstance() {
        return new InitialFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.questionnaire_title));
        View view = inflater.inflate(R.layout.fragment_questionnaire, container, false);
        form = view.findViewById(R.id.form);
        form.setupForm(this);
        return view;
    }

    @Override
    public void onResume() {
        // Runs on each resume, so the back icon and the confirm menu are set again every time; the
        // host must be a NewPaymentActivity or the cast throws.
        super.onResume();
        setNavIcon(NavIcon.BACK);
        ((NewPaymentActivity) getActivity()).menuHandler.showMenu(R.menu.toolbar_action_confirm, this, true, true);
    }

    @Override
    public void onMenuItemSelected(int id) {
        // Other menu ids are ignored.
        if (id == R.id.action_confirm) {
            form.validateAll();
        }
    }

    @Override
    public void onSubmit() {
        super.onSubmit();
        // The submit can arrive after the fragment has left its activity, when getActivity would
        // return null.
        if (isAdded()) {
            ((NewPaymentActivity) getActivity()).navigator.showPreCompletion();
        }
    }
}

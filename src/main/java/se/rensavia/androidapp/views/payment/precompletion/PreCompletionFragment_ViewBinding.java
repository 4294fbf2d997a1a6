/*
 * Assigns the fragment's listView field from R.id.list_view and nulls it on unbind. ButterKnife's
 * findRequiredViewAsType throws when the view is missing or is not a ListView.
 */
package se.rensavia.androidapp.views.payment.precompletion;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class PreCompletionFragment_ViewBinding implements Unbinder {
	public PreCompletionFragment target;

	public PreCompletionFragment_ViewBinding(PreCompletionFragment fragment, View view) {
		this.target = fragment;
		fragment.listView = Utils.findRequiredViewAsType(view, R.id.list_view, "field \'listView\'", ListView.class);
	}

	@Override
	public void unbind() {
		target.listView = null;
	}
}

/*
 * Bundles what an activity setup needs: saved state, layout, toolbar and content frame ids, a
 * title, the fragment with its tag, and an extra Bundle.
 */
package se.rensavia.androidapp.data.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseActivityModel {

    public int fragmentContentFrameId;
    public String actionBarTitle;
    public Fragment fragment;
    public int activityLayoutId;
    public int toolbarId;
    public Bundle savedInstanceState;
    public String tag;
    public Bundle bundle;

    /**
     * Stores each argument in its field without any check or default, so a null fragment or null
     * bundle passes straight through.
     */
    public BaseActivityModel(Bundle savedInstanceState, int activityLayoutId, int toolbarId,
                             int fragmentContentFrameId, String actionBarTitle, Fragment fragment,
                             String tag, Bundle bundle) {
        this.savedInstanceState = savedInstanceState;
        this.activityLayoutId = activityLayoutId;
        this.toolbarId = toolbarId;
        this.fragmentContentFrameId = fragmentContentFrameId;
        this.actionBarTitle = actionBarTitle;
        this.fragment = fragment;
        this.tag = tag;
        this.bundle = bundle;
    }
}

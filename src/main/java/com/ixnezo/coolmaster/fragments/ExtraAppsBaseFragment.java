/*
 * Fills a vertical list with the hosting activity's extra apps. A subclass assigns recyclerView
 * and then calls setupExtraAppsList, which also needs the fragment attached to a BaseActivity.
 */
package com.ixnezo.coolmaster.fragments;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixnezo.coolmaster.BaseActivity;
import com.ixnezo.coolmaster.adapters.MoreAppAdapter;
import com.ixnezo.coolmaster.models.MoreApp;

import java.util.List;

/**
 * More app
 */
public class ExtraAppsBaseFragment extends Fragment {
    protected RecyclerView recyclerView;

    /**
     * Setup more apps list data
     */
    protected void setupExtraAppsList() {
        // The host must be attached and be a BaseActivity, or this line throws.
        List<MoreApp> moreApps = ((BaseActivity) getActivity()).getExtraApps();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        // Setup recycle view
        if (moreApps != null) {
            // Reached only for a non-null list; a null one leaves the view with a layout manager
            // but no adapter, so no rows show.
            MoreAppAdapter adapter = new MoreAppAdapter(getActivity(), moreApps);
            recyclerView.setAdapter(adapter);
        }
    }
}

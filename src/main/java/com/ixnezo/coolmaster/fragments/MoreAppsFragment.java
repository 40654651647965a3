package com.ixnezo.coolmaster.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnezo.coolmaster.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * More app
 */
public final class MoreAppsFragment extends MoreAppsBaseFragment implements
        HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // replaceNotifier receives this notifier before init and super.onCreate, and its returned
        // value is passed back afterwards, limiting the swap to those calls.
        OnViewChangedNotifier original = OnViewChangedNotifier.replaceNotifier(notifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(original);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView stores a root view and after onDestroyView clears it.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView == null) {
            // Same layout as ExtraAppsFragment; the two differ only in the list source.
            rootView = inflater.inflate(R.layout.fragment_more_app, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView() so later lookups return null.
        rootView = null;
        super.onDestroyView();
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        notifier.notifyViewChanged(this);
    }

    /**
     * Builder for the {@link MoreAppsFragment}.
     */
    public static MoreAppsFragment.Builder builder() {
        return new MoreAppsFragment.Builder();
    }

    /**
     * Binds views into this scope
     * @param target view holder providing views
     */
    @Override
    public void onViewChanged(HasViews target) {
        recyclerView = (RecyclerView) target.findViewById(R.id.recyclerViewMoreApp);
        // setupMoreAppsList uses recyclerView without a check, so a layout lacking
        // recyclerViewMoreApp fails here.
        setupMoreAppsList();
    }

    /**
     * The builder class for the
     * {@link MoreAppsFragment MoreAppsFragment}.
     */
    public static class Builder extends FragmentBuilder<MoreAppsFragment.Builder, MoreAppsBaseFragment> {
        public MoreAppsBaseFragment build() {
            MoreAppsFragment fragment = new MoreAppsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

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
public final class ExtraAppsFragment extends ExtraAppsBaseFragment implements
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
            // Shares fragment_more_app with MoreAppsFragment; only the list source differs.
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
     * Builder for the {@link ExtraAppsFragment}.
     */
    public static ExtraAppsFragment.Builder builder() {
        return new ExtraAppsFragment.Builder();
    }

    /**
     * Binds views into this scope
     * @param target view holder providing views
     */
    @Override
    public void onViewChanged(HasViews target) {
        recyclerView = (RecyclerView) target.findViewById(R.id.recyclerViewMoreApp);
        // setupExtraAppsList uses recyclerView without a check, so a layout lacking
        // recyclerViewMoreApp fails here.
        setupExtraAppsList();
    }

    /**
     * The builder class for the
     * {@link ExtraAppsFragment ExtraAppsFragment}.
     */
    public static class Builder extends FragmentBuilder<ExtraAppsFragment.Builder, ExtraAppsBaseFragment> {
        public ExtraAppsBaseFragment build() {
            ExtraAppsFragment fragment = new ExtraAppsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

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
 * Share list: binds fragment_share's list and fills it
 */
public final class ShareAppsFragment extends ShareFragment implements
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
            rootView = inflater.inflate(R.layout.fragment_share, container, false);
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
     * Builder for the {@link ShareAppsFragment}.
     */
    public static ShareAppsFragment.Builder builder() {
        return new ShareAppsFragment.Builder();
    }

    /**
     * Binds views into this scope
     * @param target view holder providing views
     */
    @Override
    public void onViewChanged(HasViews target) {
        recyclerView = (RecyclerView) target.findViewById(R.id.recyclerViewShare);
        setupShareList();
    }

    /**
     * The builder class for the
     * {@link ShareAppsFragment ShareAppsFragment}.
     */
    public static class Builder extends FragmentBuilder<ShareAppsFragment.Builder, ShareFragment> {
        public ShareFragment build() {
            ShareAppsFragment fragment = new ShareAppsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}

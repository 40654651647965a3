package com.ixnezo.coolmaster.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnezo.coolmaster.R;

/**
 * More app
 */
public final class MoreAppsFragment extends MoreAppsBaseFragment implements
        a.a.a.b.a_2, a.a.a.b.b {

    private final a.a.a.b.c presenter = new a.a.a.b.c();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // a.a.a.b.c.a receives this presenter before initPresenter and super.onCreate, and its
        // returned value is passed back afterwards, limiting the swap to those calls.
        a.a.a.b.c original = a.a.a.b.c.a(presenter);
        initPresenter(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.b.c.a(original);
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

    private void initPresenter(Bundle savedInstanceState) {
        a.a.a.b.c.a((a.a.a.b.b) this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.a((a.a.a.b.a_2) this);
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
    public void a(a.a.a.b.a_2 target) {
        recyclerView = (RecyclerView) target.findViewById(R.id.recyclerViewMoreApp);
        // setupMoreAppsList uses recyclerView without a check, so a layout lacking
        // recyclerViewMoreApp fails here.
        setupMoreAppsList();
    }

    /**
     * The builder class for the
     * {@link MoreAppsFragment MoreAppsFragment}.
     */
    public static class Builder extends a.a.a.a.c<MoreAppsFragment.Builder, MoreAppsBaseFragment> {
        public MoreAppsBaseFragment a() {
            MoreAppsFragment fragment = new MoreAppsFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}

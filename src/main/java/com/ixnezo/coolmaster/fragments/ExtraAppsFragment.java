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
public final class ExtraAppsFragment extends ExtraAppsBaseFragment implements
        a.a.a.b.a_2, a.a.a.b.b {

    private final a.a.a.b.c presenter = new a.a.a.b.c();
    private View rootView;

    @Override
    public void d(Bundle savedInstanceState) {

        // a.a.a.b.c.a receives this presenter before initPresenter and super.d, and its returned
        // value is passed back afterwards, limiting the swap to those calls.
        a.a.a.b.c original = a.a.a.b.c.a(presenter);
        initPresenter(savedInstanceState);
        super.d(savedInstanceState);
        a.a.a.b.c.a(original);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until a(inflater, ...) stores a root view and after n() clears it.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.a(inflater, container, savedInstanceState);

        if(rootView == null) {
            // Shares fragment_more_app with MoreAppsFragment; only the list source differs.
            rootView = inflater.inflate(R.layout.fragment_more_app, container, false);
        }

        return rootView;
    }

    @Override
    public void n() {
        // Cleared before super.n() so later lookups return null.
        rootView = null;
        super.n();
    }

    private void initPresenter(Bundle savedInstanceState) {
        a.a.a.b.c.a((a.a.a.b.b) this);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        presenter.a((a.a.a.b.a_2) this);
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
    public void a(a.a.a.b.a_2 target) {
        recyclerView = (RecyclerView) target.findViewById(R.id.recyclerViewMoreApp);
        // setupExtraAppsList uses recyclerView without a check, so a layout lacking
        // recyclerViewMoreApp fails here.
        setupExtraAppsList();
    }

    /**
     * The builder class for the
     * {@link ExtraAppsFragment ExtraAppsFragment}.
     */
    public static class Builder extends a.a.a.a.c<ExtraAppsFragment.Builder, ExtraAppsBaseFragment> {
        public ExtraAppsBaseFragment a() {
            ExtraAppsFragment fragment = new ExtraAppsFragment();
            fragment.b(a);
            return fragment;
        }
    }
}

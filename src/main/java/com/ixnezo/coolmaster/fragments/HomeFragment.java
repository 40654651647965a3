package com.ixnezo.coolmaster.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnezo.coolmaster.R;
import com.ixnezo.coolmaster.views.ArcProgress;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Home fragment
 */
public final class HomeFragment extends TemperatureFragment implements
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
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView == null) {
            // Used only when the superclass supplies no view; not attached to container here.
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView(), which also unregisters the battery receiver.
        rootView = null;
        super.onDestroyView();
    }

    private void init(Bundle savedInstanceState) {
        // Unlike DetectFragment, nothing is read from the arguments here.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        notifier.notifyViewChanged(this);
    }

    /**
     * Builder for the {@link HomeFragment}.
     */
    public static HomeFragment.Builder builder() {
        return new HomeFragment.Builder();
    }

    /**
     * Binds views into this scope
     * @param target view holder providing views
     */
    @Override
    public void onViewChanged(HasViews target) {
        temperatureText = (TextView) target.findViewById(R.id.tvDeviceHot);
        // Both views are bound before registerBatteryReceiver below, since the sticky battery
        // broadcast reaches onReceive, which uses them.
        arcProgress = (ArcProgress) target.findViewById(R.id.progressTempHome);
        View btnScan = target.findViewById(R.id.btnScan);
        if (btnScan != null) {
            btnScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDetect();
                }
            });
        }
        // Registered each time views are bound here; TemperatureFragment.onDestroyView()
        // unregisters it.
        registerBatteryReceiver();
    }

    /**
     * The builder class for the
     * {@link HomeFragment HomeFragment}.
     */
    public static class Builder extends FragmentBuilder<HomeFragment.Builder, TemperatureFragment> {
        public TemperatureFragment build() {
            HomeFragment fragment = new HomeFragment();
            // This builder has no setters, so the fragment gets args exactly as the base builder
            // holds it.
            fragment.setArguments(args);
            return fragment;
        }
    }
}

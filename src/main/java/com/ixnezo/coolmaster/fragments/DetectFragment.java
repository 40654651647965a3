package com.ixnezo.coolmaster.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnezo.coolmaster.R;
import com.ixnezo.coolmaster.views.ArcProgress;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Temperature checker
 */
public final class DetectFragment extends DetectBaseFragment implements
        HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // replaceNotifier receives this fragment's notifier before init and super.onCreate, and
        // the value it returns is passed back afterwards, so the swap spans only those two calls.
        OnViewChangedNotifier original = OnViewChangedNotifier.replaceNotifier(notifier);
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(original);
    }

    @Override
    public View findViewById(int id) {
        // Returns null until onCreateView stores a root view and again after onDestroyView clears
        // it; the binding in onViewChanged(target) looks views up through this.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView == null) {
            // Used only when the superclass supplies no view; attachToRoot is false, so the layout
            // is not added to container here.
            rootView = inflater.inflate(R.layout.fragment_detect, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before super.onDestroyView() so later lookups return null instead of views from
        // the torn-down layout.
        rootView = null;
        super.onDestroyView();
    }

    private void init(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Runs inside the notifier swap in onCreate(), so mTemp is read from the arguments before
        // super.onCreate.
        loadTemperature();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        notifier.notifyViewChanged(this);
    }

    /**
     * Builder for the {@link DetectFragment}.
     */
    public static DetectFragment.Builder builder() {
        return new DetectFragment.Builder();
    }

    /**
     * Binds views into this scope
     * @param target view holder providing views
     */
    @Override
    public void onViewChanged(HasViews target) {
        recyclerView = (RecyclerView) target.findViewById(R.id.recyclerViewDetect);
        tempProgress = (ArcProgress) target.findViewById(R.id.progressTemp);
        ramProgress = (ArcProgress) target.findViewById(R.id.progressRam);
        deviceCoolText = (TextView) target.findViewById(R.id.tvDeviceIsCool);
        cleanImage = (ImageView) target.findViewById(R.id.imgClean);
        progressBar = (ProgressBar) target.findViewById(R.id.progressBar);

        // Only the clean image is null-checked; the other fields are assigned as found, null
        // included.
        if (cleanImage != null) {
            cleanImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clean();
                }
            });
        }

        // Called last so initViews sees every field bound above.
        initViews();
    }

    /**
     * The builder class for the
     * {@link DetectFragment DetectFragment}.
     */
    public static class Builder extends FragmentBuilder<DetectFragment.Builder, DetectBaseFragment> {
        public DetectBaseFragment build() {
            DetectFragment fragment = new DetectFragment();
            // args is the object setTemperature writes into, so values set before build() reach
            // the fragment.
            fragment.setArguments(args);
            return fragment;
        }

        public DetectFragment.Builder setTemperature(float mTemp) {
            // This key must match the one loadTemperature reads.
            args.putFloat("mTemp", mTemp);
            return this;
        }
    }

    /**
     * Reads the temperature passed in the arguments
     */
    private void loadTemperature() {
        Bundle extras = getArguments();
        // With no arguments or no "mTemp" key, mTemp keeps its current value.
        if (extras == null) {
            return;
        }

        if (extras.containsKey("mTemp")) {
            mTemp = extras.getFloat("mTemp");
        }
    }
}

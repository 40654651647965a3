/*
 * Shows the battery temperature on an arc gauge and blinks a warning text once the gauge passes
 * 30. A subclass binds arcProgress and temperatureText, then calls registerBatteryReceiver. Each
 * battery broadcast cancels the running animations and starts new ones. onDestroyView unregisters
 * the receiver and cancels them. The latest reading stays in temperature, and openDetect passes it
 * to the detect screen.
 */
package com.ixnezo.coolmaster.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.ixnezo.coolmaster.R;
import com.ixnezo.coolmaster.utils.TemperatureUtils;
import com.ixnezo.coolmaster.views.ArcProgress;

/**
 * Temperature checker
 */
public class TemperatureFragment extends Fragment {

    /**
     * Assigned by a subclass before the receiver is registered; the receiver uses both without
     * null checks.
     */
    ArcProgress arcProgress;
    TextView temperatureText;
    private float temperature;
    /**
     * animator moves the gauge and flickerAnimator blinks the text; both are replaced on every
     * broadcast.
     */
    private ObjectAnimator animator, flickerAnimator;

    /**
     * Receives battery changes and animates the temperature
     */
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Both animators are created together, so a non-null animator means flickerAnimator is
            // set too.
            if (animator != null) {
                animator.cancel();
                flickerAnimator.cancel();
            }
            // Create text flicker
            flickerAnimator = ObjectAnimator.ofFloat(temperatureText, "alpha", 1f, 0f);
            flickerAnimator.setDuration(500);
            flickerAnimator.setRepeatCount(ValueAnimator.INFINITE);
            flickerAnimator.setRepeatMode(ValueAnimator.REVERSE);
            // Battery temperature plus offset
            int intTemperature = intent.getIntExtra("temperature", 0);
            // The extra is in tenths of a degree, e.g. 355 gives 35.5 plus the offset; a missing
            // extra reads 0, leaving only the offset.
            temperature = intTemperature / 10.0f + TemperatureUtils.getTemperatureOffset();
            // Animate the progress to the temperature
            animator = ObjectAnimator.ofFloat(arcProgress, "progress", temperature);
            animator.setDuration(2000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // This tests each frame's animated value, not the final reading, so the colour
                    // flips as the gauge crosses 30.
                    if ((float) animation.getAnimatedValue() > 30) {
                        // Set temperature to warning
                        int color = ContextCompat.getColor(getActivity(), R.color.red);
                        arcProgress.setFinishedStrokeColor(color);
                        arcProgress.setTextColor(color);
                        // This check only stops later frames from restarting the flicker.
                        if (!flickerAnimator.isRunning()) {
                            temperatureText.setVisibility(View.VISIBLE);
                            flickerAnimator.start();
                        }
                    } else {
                        // Set safe temperature
                        int color = ContextCompat.getColor(getActivity(), R.color.white);
                        arcProgress.setFinishedStrokeColor(color);
                        arcProgress.setTextColor(color);
                        temperatureText.setVisibility(View.INVISIBLE);
                    }
                }
            });
            animator.start();
        }
    };

    /**
     * Registers the battery receiver
     */
    void registerBatteryReceiver() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is sticky, so the current reading arrives right after
        // registration and the gauge animates at once.
        getActivity().registerReceiver(batteryReceiver, ifilter);
    }

    /**
     * Opens the detect screen
     */
    void openDetect() {
        ((com.ixnezo.coolmaster.MainActivity) getActivity()).showFragment(
                DetectFragment.builder()
                        .setTemperature(temperature)
                        .build(),
                false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Throws if the receiver was never registered for this view. Cancelling afterwards stops
        // later frames from touching torn-down views.
        getActivity().unregisterReceiver(batteryReceiver);
        if (animator != null) {
            animator.cancel();
            flickerAnimator.cancel();
        }
    }
}

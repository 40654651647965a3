package com.ixnezo.coolmaster.fragments;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixnezo.coolmaster.adapters.MoreAppAdapter;
import com.ixnezo.coolmaster.models.MoreApp;
import com.ixnezo.coolmaster.views.ArcProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * Detects the temperature, the memory in use and the apps to clean
 */
public class DetectBaseFragment extends Fragment {
    protected RecyclerView recyclerView;
    protected ArcProgress tempProgress;
    protected ArcProgress ramProgress;
    protected TextView deviceCoolText;
    protected ImageView cleanImage;
    protected ProgressBar progressBar;
    protected float mTemp;

    private final List<MoreApp> apps = new ArrayList<>();
    private MoreAppAdapter adapter;

    /**
     * Shows the temperature, the share of memory in use and the apps to clean
     */
    protected void initViews() {
        tempProgress.setProgress(mTemp);

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager().getMemoryInfo(memoryInfo);
        ramProgress.setProgress((memoryInfo.totalMem - memoryInfo.availMem) * 100f / memoryInfo.totalMem);

        // The installed apps that are not system apps, this one left out
        progressBar.setVisibility(View.VISIBLE);
        apps.clear();
        PackageManager packageManager = getActivity().getPackageManager();
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
                    && !info.packageName.equals(getActivity().getPackageName())) {
                apps.add(new MoreApp(packageManager.getApplicationLabel(info).toString(), info.packageName));
            }
        }
        adapter = new MoreAppAdapter(getActivity(), apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);
        showCleanState();
    }

    /**
     * Kills the listed apps' background processes and empties the list
     */
    protected void clean() {
        ActivityManager activityManager = activityManager();
        for (MoreApp app : apps) {
            activityManager.killBackgroundProcesses(app.getPackageName());
        }
        apps.clear();
        adapter.notifyDataSetChanged();
        showCleanState();
    }

    /**
     * The cool text shows when nothing is left to clean, the clean image otherwise
     */
    private void showCleanState() {
        deviceCoolText.setVisibility(apps.isEmpty() ? View.VISIBLE : View.GONE);
        cleanImage.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private ActivityManager activityManager() {
        return (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
    }
}

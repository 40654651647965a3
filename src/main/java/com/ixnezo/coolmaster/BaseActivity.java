package com.ixnezo.coolmaster;

import android.app.Activity;

import com.ixnezo.coolmaster.models.MoreApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity holding the app lists shown by the more and extra apps screens
 */
public class BaseActivity extends Activity {

    /**
     * The maker's other apps, from res/values/apps.xml
     */
    public List<MoreApp> getMoreApps() {
        return loadApps(R.array.more_app_names, R.array.more_app_packages);
    }

    /**
     * The extra apps, from res/values/apps.xml
     */
    public List<MoreApp> getExtraApps() {
        return loadApps(R.array.extra_app_names, R.array.extra_app_packages);
    }

    /**
     * Pairs each name with the package at the same index
     */
    private List<MoreApp> loadApps(int namesId, int packagesId) {
        String[] names = getResources().getStringArray(namesId);
        String[] packages = getResources().getStringArray(packagesId);
        List<MoreApp> apps = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            apps.add(new MoreApp(names[i], packages[i]));
        }
        return apps;
    }
}

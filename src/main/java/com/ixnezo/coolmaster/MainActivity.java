package com.ixnezo.coolmaster;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.ixnezo.coolmaster.fragments.ExtraAppsFragment;
import com.ixnezo.coolmaster.fragments.HomeFragment;
import com.ixnezo.coolmaster.fragments.MoreAppsFragment;
import com.ixnezo.coolmaster.fragments.ShareAppsFragment;

/**
 * Main activity: shows one screen at a time in its container
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The fragment manager restores the shown screens after a recreation
        if (savedInstanceState == null) {
            showFragment(HomeFragment.builder().build(), true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuMoreApps:
                showFragment(MoreAppsFragment.builder().build(), false);
                return true;
            case R.id.menuExtraApps:
                showFragment(ExtraAppsFragment.builder().build(), false);
                return true;
            case R.id.menuShare:
                showFragment(ShareAppsFragment.builder().build(), false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the fragment in the container
     * @param root true for the first screen; any other goes on the back stack, so Back returns
     *             to the screen before
     */
    public void showFragment(Fragment fragment, boolean root) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (!root) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}

/*
 * Builds a fixed two-entry list, one to share this app and one to rate it, and shows it in
 * recyclerView, which must be assigned first. Each entry pairs an icon, a label string and an
 * intent handed to ShareAdapter. The method reads the package name and strings from the attached
 * activity, so it runs only while attached.
 */
package com.ixnezo.coolmaster.fragments;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixnezo.coolmaster.R;
import com.ixnezo.coolmaster.adapters.ShareAdapter;
import com.ixnezo.coolmaster.models.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Show list share fragment
 */
public class ShareFragment extends Fragment {
    protected RecyclerView recyclerView;

    /**
     * Fills the list with the share and rate entries
     */
    protected void setupShareList() {
        // Create list share or share app
        List<ShareItem> shares = new ArrayList<>();

        // A plain-text ACTION_SEND whose text is the Play Store page of whatever package this code
        // runs in.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        intent.setType("text/plain");

        shares.add(new ShareItem(R.drawable.ic_share_grey_600_24dp, getString(R.string.share), intent));

        // Create list share rate
        Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName()));
        // Rate entry points at the same package through a market: URI, so it opens in whatever
        // handles ACTION_VIEW for that scheme.
        shares.add(new ShareItem(R.drawable.ic_star_grey_600_24dp, getString(R.string.rate), rateIntent));

        // Setup share adapter
        ShareAdapter adapter = new ShareAdapter(getActivity(), shares);

        // Adapter order follows list order, so share is the first row and rate the second.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }
}

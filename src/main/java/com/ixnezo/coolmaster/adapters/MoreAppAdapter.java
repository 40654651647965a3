/*
 * Turns a list of MoreApp entries into item_row rows showing each app's name, and a tap on a row
 * starts a view intent for that package's market: details link. The list is held as given, not
 * copied, so the row count follows later changes to it once notifyDataSetChanged is called.
 */
package com.ixnezo.coolmaster.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnezo.coolmaster.R;
import com.ixnezo.coolmaster.models.MoreApp;

import java.util.List;

/**
 * Lists apps by name; a tap opens the app's store page
 */
public class MoreAppAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private final Context context;
    private final List<MoreApp> moreApps;

    public MoreAppAdapter(Context context, List<MoreApp> moreApps) {
        this.context = context;
        this.moreApps = moreApps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; the list attaches the row itself, hence
        // false.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MoreApp moreApp = moreApps.get(position);
        holder.title.setText(moreApp.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each bind sets a new listener, so a reused row opens the app now bound to it.
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + moreApp.getPackageName())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return moreApps.size();
    }

    /**
     * A row of layout item_row: one text view
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The root of item_row must be a TextView, or this cast fails.
            title = (TextView) itemView;
        }
    }
}

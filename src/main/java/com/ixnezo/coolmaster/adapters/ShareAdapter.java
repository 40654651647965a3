/*
 * Shows ShareItem entries in item_row rows, reusing MoreAppAdapter's row holder since both rows
 * are one text view. Each row gets the item's icon beside its title, and a tap starts the item's
 * own intent.
 */
package com.ixnezo.coolmaster.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnezo.coolmaster.R;
import com.ixnezo.coolmaster.models.ShareItem;

import java.util.List;

/**
 * Lists share entries with their icons; a tap starts the entry's intent
 */
public class ShareAdapter extends RecyclerView.Adapter<MoreAppAdapter.ViewHolder> {
    private final Context context;
    private final List<ShareItem> shares;

    public ShareAdapter(Context context, List<ShareItem> shares) {
        this.context = context;
        this.shares = shares;
    }

    @Override
    public MoreAppAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreAppAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(MoreAppAdapter.ViewHolder holder, int position) {
        final ShareItem share = shares.get(position);
        holder.title.setText(share.getTitle());
        // The icon goes on the left; the three zeros mean no drawable on the top, right or bottom.
        holder.title.setCompoundDrawablesWithIntrinsicBounds(share.getIcon(), 0, 0, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is started as stored, so each entry decides its own action and
                // target.
                context.startActivity(share.getIntent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return shares.size();
    }
}

package com.ixnezo.coolmaster.models;

import android.content.Intent;

/**
 * A share list entry: its icon, title and the intent a tap starts
 */
public class ShareItem {
    private final int icon;
    private final String title;
    private final Intent intent;

    public ShareItem(int icon, String title, Intent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public Intent getIntent() {
        return intent;
    }
}

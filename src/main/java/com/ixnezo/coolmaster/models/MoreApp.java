package com.ixnezo.coolmaster.models;

/**
 * An app shown in a list: its name and package
 */
public class MoreApp {
    private final String name;
    private final String packageName;

    public MoreApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}

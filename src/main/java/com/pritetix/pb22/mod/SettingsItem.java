package com.pritetix.pb22.mod;

/** A settings row. */
public class SettingsItem {
    private String ankit;
    private int talan;

    public SettingsItem(String ankit, int talan) {
        this.ankit = ankit;
        this.talan = talan;
    }

    /** The row label. */
    public String getAnkit() {
        return ankit;
    }

    /** The row icon, a drawable resource id. */
    public int getTalan() {
        return talan;
    }
}

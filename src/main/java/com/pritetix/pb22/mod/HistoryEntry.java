package com.pritetix.pb22.mod;

/** A browsing-history row. Gson stores it, so the field names are the JSON keys. */
public class HistoryEntry {
    private String ankit;
    private String ankit2;
    private String ankit3;
    private String icon;

    public HistoryEntry(String ankit, String ankit2, String ankit3, String icon) {
        this.ankit = ankit;
        this.ankit2 = ankit2;
        this.ankit3 = ankit3;
        this.icon = icon;
    }

    /** The page title. */
    public String getAnkit() {
        return ankit;
    }

    /** The host. */
    public String getAnkit2() {
        return ankit2;
    }

    /** The full URL. */
    public String getAnkit3() {
        return ankit3;
    }

    /** The icon as a Base64 PNG. */
    public String getIcon() {
        return icon;
    }
}

package com.pritetix.pb22.mod;

/** A bookmark. Gson stores it, so the field names are the JSON keys. */
public class BookEntry {
    private String ankit;
    private String ankit2;
    private String icon;

    public BookEntry(String ankit, String ankit2, String icon) {
        this.ankit = ankit;
        this.ankit2 = ankit2;
        this.icon = icon;
    }

    /** The page title. */
    public String getAnkit() {
        return ankit;
    }

    /** The page URL. */
    public String getAnkit2() {
        return ankit2;
    }

    /** The icon as a Base64 PNG. */
    public String getIcon() {
        return icon;
    }
}

package com.pritetix.pb22.mod;

/** A home-screen shortcut tile. Gson stores it, so the field names are the JSON keys. */
public class BrowserTab {
    private String ankit;
    private int prince;
    private String talan;

    public BrowserTab(String ankit, int prince, String talan) {
        this.ankit = ankit;
        this.prince = prince;
        this.talan = talan;
    }

    /** The tile title. */
    public String getAnkit() {
        return ankit;
    }

    /** The tile image, a drawable resource id. */
    public int getPrince() {
        return prince;
    }

    /** The subtitle, which carries the tile's action marker. */
    public String getTalan() {
        return talan;
    }
}

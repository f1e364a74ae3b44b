package com.pritetix.pb22.mod;

/** A row of the main menu. */
public class ChapterEntry {
    private String ankit;
    private int prince;

    public ChapterEntry(String ankit, int prince) {
        this.ankit = ankit;
        this.prince = prince;
    }

    /** The row label. */
    public String getankit() {
        return ankit;
    }

    /** The row icon, a drawable resource id. */
    public int getprince() {
        return prince;
    }
}

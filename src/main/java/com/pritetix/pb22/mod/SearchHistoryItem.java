package com.pritetix.pb22.mod;

/** A search-history suggestion. Gson stores it, so the field name is the JSON key. */
public class SearchHistoryItem {
    private String ankit;

    public SearchHistoryItem(String ankit) {
        this.ankit = ankit;
    }

    /** The search text. */
    public String getAnkit() {
        return ankit;
    }
}

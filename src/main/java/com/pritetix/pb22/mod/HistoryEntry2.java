package com.pritetix.pb22.mod;

/** An open tab, as the tab switcher shows it. Gson stores it, so the field names are the JSON keys. */
public class HistoryEntry2 {
    private String title;
    private String url;
    private String bitmap;

    public HistoryEntry2(String title, String url, String bitmap) {
        this.title = title;
        this.url = url;
        this.bitmap = bitmap;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /** The page picture as a Base64 image. */
    public String getBitmap() {
        return bitmap;
    }
}

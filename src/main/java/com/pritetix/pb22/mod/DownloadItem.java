/*
 * Holds one download-queue row as plain mutable state. Each field has a getter and a setter that
 * read or overwrite it with no checks, conversion or derived values, so a field that is never set
 * keeps its Java default of null, 0 or false.
 */
package com.pritetix.pb22.mod;

/** A row of the download queue. Gson stores it, so the field names are the JSON keys. */
public class DownloadItem {
    private String title;
    /**
     * Sizes, progress and status are kept as text rather than numbers, so nothing here parses,
     * formats or range-checks them; callers own that.
     */
    private String file_size;
    private String slash;
    private String file_size2;
    private int pause;
    private String status;
    private String downprogress;
    private String file_path;
    private String progress;
    /**
     * This flag and the pause image id are separate fields that nothing here keeps in step,
     * because each setter changes only its own field.
     */
    private boolean is_paused;
    /**
     * Stays 0 until setDownloadId is called, since the class declares no constructor that assigns
     * it.
     */
    private long downloadId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFile_size() {
        return file_size;
    }

    public void setFile_size(String file_size) {
        this.file_size = file_size;
    }

    public String getSlash() {
        return slash;
    }

    public void setSlash(String slash) {
        this.slash = slash;
    }

    public String getFile_size2() {
        return file_size2;
    }

    public void setFile_size2(String file_size2) {
        this.file_size2 = file_size2;
    }

    /** The pause/play button image, a drawable resource id. */
    public int getPause() {
        return pause;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDownprogress() {
        return downprogress;
    }

    public void setDownprogress(String downprogress) {
        this.downprogress = downprogress;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public boolean getIs_paused() {
        return is_paused;
    }

    public void setIs_paused(boolean is_paused) {
        this.is_paused = is_paused;
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
}

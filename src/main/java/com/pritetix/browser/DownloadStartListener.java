/*
 * Answers a WebView download request with a confirmation dialog inflated from R.layout.downdial.
 * The dialog shows the file name guessed from url, content disposition and MIME type on one line,
 * and the size formatted for display. The size is also stored in the static
 * BrowserActivity.downloadFileSizeBytes, which each new request overwrites. Of the dialog's
 * clickable text views, text4 gets a DialogCancelClickListener and text5 gets a
 * StartDownloadClickListener with the same url, disposition, type, size and dialog.
 */
package com.pritetix.browser;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class DownloadStartListener implements DownloadListener {
    public final BrowserActivity browser;

    public DownloadStartListener(BrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long fileSize) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(browser);
        BrowserActivity.downloadFileSizeBytes = fileSize;

        LayoutInflater inflater = LayoutInflater.from(browser);
        View dialogView = inflater.inflate(R.layout.downdial, null);

        TextView title = (TextView) dialogView.findViewById(R.id.text1);
        TextView nameText = (TextView) dialogView.findViewById(R.id.text2);
        TextView sizeText = (TextView) dialogView.findViewById(R.id.text3);
        TextView cancelButton = (TextView) dialogView.findViewById(R.id.text4);
        TextView downloadButton = (TextView) dialogView.findViewById(R.id.text5);

        alertBuilder.P.mView = dialogView;

        // The dialog is created before the listeners are set because both of them take it as an
        // argument.
        AlertDialog dialog = alertBuilder.create();
        dialog.setCanceledOnTouchOutside(false);

        // This label uses the content disposition and MIME type, and so does the click listener.
        nameText.setText("Name : " + URLUtil.guessFileName(url, contentDisposition, mimeType));
        nameText.setMaxLines(1);
        sizeText.setText("Size : " + Formatter.formatFileSize(browser, fileSize));

        cancelButton.setOnClickListener(new DialogCancelClickListener(dialog));
        downloadButton.setOnClickListener(new StartDownloadClickListener(this, url, contentDisposition, mimeType, fileSize, dialog));

        dialog.show();
    }
}

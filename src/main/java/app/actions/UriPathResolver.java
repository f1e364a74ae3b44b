/*
 * Turns a URI into a filesystem path in two stages. Document URIs are first handled by authority:
 * external-storage documents are turned straight into a path, while downloads and media documents
 * become a content URI, with an _id selection for media. Any content URI then has its MediaStore
 * DATA column queried, and a file URI gives its own path. Query failures and other schemes end in
 * null.
 */
package app.actions;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.pritetix.browser.BrowserActivity;

/**
 * Resolves a filesystem path from a document, content or file URI.
 */
public final class UriPathResolver {

    /**
     * @param host the Activity, used as the Context for ContentResolver lookups
     * @param uri  the content/file URI to resolve
     * @return the resolved filesystem path, or {@code null} if it could not be
     *         resolved
     */
    @SuppressLint("NewApi")
    public static String resolveFilePath(BrowserActivity host, Uri uri) {
        // These stay null unless the media branch sets them, and then the query has no WHERE
        // clause.
        String selection = null;
        String[] selectionArgs = null;
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(host.getApplicationContext(), uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // A document ID such as primary:Download/a.pdf splits into primary and
                // Download/a.pdf, and the second part is appended to the external storage
                // directory.
                String[] split = docId.split(":");
                String fullPath = Environment.getExternalStorageDirectory() + "/" + split[1];
                return fullPath;
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String id = DocumentsContract.getDocumentId(uri);
                try {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                } catch (NumberFormatException e) {
                    uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), 0);
                }
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String docId = DocumentsContract.getDocumentId(uri);
                // An ID such as image:17 picks the Images collection and queries _id=17. An
                // unknown type keeps the original document URI but still applies the selection.
                String[] split = docId.split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        // Reached both by document URIs rewritten above and by plain content URIs from the caller;
        // external-storage documents have already returned.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = host.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                // A null cursor or a missing DATA column throws here, is caught below and leads to
                // the final null.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read; an empty result falls through to return null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                // Runs on every path, including the early return of the first row's value, so the
                // cursor is always released.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // File URIs need no lookup, because their path is the filesystem path.
            return uri.getPath();
        }
        return null;
    }
}

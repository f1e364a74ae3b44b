/*
 * On a dialog click, removes the shortcut at position from the activity's shortcuts and tells
 * shortcutAdapter that the row is gone. It then saves the whole updated list through
 * Preferences.saveList under key "bbkeyswface" of the private preferences file "xxkeywface".
 */
package com.pritetix.browser;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.pritetix.browser.BrowserActivity.SiteItemListener;

import app.data.Preferences;

public final class RemoveItemClickListener implements DialogInterface.OnClickListener {

    public final SiteItemListener holder;

    public final int position;

    public RemoveItemClickListener(SiteItemListener itemViewHolder, int position) {
        this.holder = itemViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // remove(get(position)) removes the first equal element, so among duplicates an earlier
        // copy may go. position must be a valid index.
        holder.activity.shortcuts.remove(holder.activity.shortcuts.get(position));
        holder.activity.shortcutAdapter.notifyItemRemoved(position);
        SharedPreferences prefs = holder.activity.getSharedPreferences("xxkeywface", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Preferences.saveList(holder.activity.gson, holder.activity.shortcuts, editor, "bbkeyswface");
    }
}

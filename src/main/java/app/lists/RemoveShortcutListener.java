/*
 * Handles a long press on a shortcut row by preparing a removal prompt. It reads the row's
 * position and finds that row's holder in the activity's mainRecycler to read the text of its
 * name2 view. It passes "Yes" with a RemoveItemClickListener, which carries the listener and the
 * position, and "No" with a DismissClickListener to the builder. The press is always reported as
 * handled.
 */
package app.lists;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.browser.BrowserActivity.SiteItemListener;
import com.pritetix.browser.DismissClickListener;
import com.pritetix.browser.R;
import com.pritetix.browser.RemoveItemClickListener;

import java.util.Objects;

public final class RemoveShortcutListener implements View.OnLongClickListener {
    public final SiteListAdapter adapter;
    public final SiteListAdapter.SiteViewHolder holder;

    public RemoveShortcutListener(SiteListAdapter.SiteViewHolder siteViewHolder, SiteListAdapter siteListAdapter) {
        this.adapter = siteListAdapter;
        this.holder = siteViewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int c = holder.getAdapterPosition();
        SiteListAdapter siteListAdapter = adapter;
        // Throws ClassCastException if the adapter's listener is not a SiteItemListener; its
        // activity supplies both the dialog context and mainRecycler.
        SiteItemListener siteItemListener = (SiteItemListener) siteListAdapter.listener;
        AlertDialog.Builder builder = new AlertDialog.Builder(siteItemListener.activity);
        builder.a.d = "Remove Shortcut ?";
        // The lookup returns null when no laid-out row has position c, as happens for -1, and
        // requireNonNull then throws NullPointerException.
        RecyclerView.ViewHolder ViewHolderForAdapterPosition = siteItemListener.activity.mainRecycler.findViewHolderForAdapterPosition(c);
        Objects.requireNonNull(ViewHolderForAdapterPosition);
        String charSequence = ((TextView) ViewHolderForAdapterPosition.itemView.findViewById(R.id.name2)).getText().toString();
        builder.c("Yes", new RemoveItemClickListener(siteItemListener, c));
        builder.b("No", new DismissClickListener());
        // Rows whose name contains "shortcutj" never show the dialog, so they cannot be removed
        // this way.
        if (!charSequence.contains("shortcutj")) {
            builder.d();
        }
        // Returning true consumes the long press, including when the name check skips the dialog.
        return true;
    }
}

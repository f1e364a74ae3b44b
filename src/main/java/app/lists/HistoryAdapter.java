/*
 * Shows history entries in a RecyclerView, each row from tablay with a title, URL and a preview
 * bitmap decoded from Base64. onCreateViewHolder caches the row's views in a HistoryViewHolder;
 * onBindViewHolder fills them from items and attaches HistoryOpenClickListener to the click area
 * and HistoryDeleteClickListener to the close button. Those listeners pass the row's adapter
 * position to listener.onOpen or listener.onDelete. The list is held as given, so callers that
 * change it must notify the adapter themselves.
 */
package app.lists;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView2;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.HistoryEntry2;

import java.util.ArrayList;

public final class HistoryAdapter extends RecyclerView.Adapter {

    /**
     * The caller's list is held, not copied; getItemCount and bind read it directly.
     */
    public final ArrayList<HistoryEntry2> items;

    public HistoryAdapter(ArrayList<HistoryEntry2> historyEntryList) {
        this.items = historyEntryList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        HistoryEntry2 historyEntry = items.get(position);
        holder.titleView.setText(historyEntry.getTitle());
        holder.urlView.setText(historyEntry.getUrl());
        // The preview image is stored as a Base64 string
        byte[] b = Base64.decode(historyEntry.getBitmap().getBytes(), Base64.DEFAULT);
        // Base64 text that cannot be decoded throws IllegalArgumentException during bind; bytes
        // that are not an image give a null bitmap and an empty icon.
        Bitmap bit = BitmapFactory.decodeByteArray(b, 0, b.length);
        holder.iconView.setImageBitmap(bit);

        // New listeners are made on every bind and read the adapter position at click time, so
        // removals above this row do not misdirect taps.
        holder.clickArea.setOnClickListener(new HistoryOpenClickListener(this, holder));
        holder.closeButton.setOnClickListener(new HistoryDeleteClickListener(this, holder));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tablay, viewGroup, false);
        final HistoryViewHolder holder = new HistoryViewHolder(itemView);
        holder.titleView = itemView.findViewById(R.id.title);
        holder.urlView = itemView.findViewById(R.id.url);
        holder.closeButton = itemView.findViewById(R.id.closeee);
        holder.clickArea = itemView.findViewById(R.id.click);
        holder.iconView = itemView.findViewById(R.id.itab);
        TemplateView2 template = itemView.findViewById(R.id.my_template);
        RelativeLayout rll = itemView.findViewById(R.id.rl);
        holder.containerView = itemView.findViewById(R.id.vie2);
        return holder;
    }

    /**
     * Null until the owner sets it; both click listeners call it with a non-negative position.
     */
    public HistoryActionListener listener;

    /**
     * Fields are set in onCreateViewHolder; a holder built elsewhere has them all null.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView urlView;
        public ImageView closeButton;
        public ImageView iconView;
        public RelativeLayout clickArea;
        public View containerView;

        public HistoryViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface HistoryActionListener {
        void onDelete(int pos);

        void onOpen(int pos);
    }
}

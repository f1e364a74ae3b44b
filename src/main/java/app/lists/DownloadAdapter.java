/*
 * Shows a list of DownloadItem rows in a RecyclerView, using one inflated down layout per row.
 * onCreateViewHolder looks up each row's views once and stores them in a DownloadHolder.
 * onBindViewHolder then copies the item's title, sizes, status, progress and pause image into
 * those views. Each bind attaches new toggle, remove and open click listeners that carry the
 * adapter and the holder. The adapter reads the caller's own list, so after the caller changes it,
 * refresh must be called for the rows to redraw.
 */
package app.lists;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.DownloadItem;

import java.util.ArrayList;

public final class DownloadAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The same list object the caller passed in, not a copy; getItemCount and onBindViewHolder
     * read it on every call.
     */
    public final ArrayList<DownloadItem> items;
    public DownloadListener2 listener;

    /**
     * Rebinds every visible row and reads the count from items again, without per-row change
     * animations.
     */
    public void refresh() { notifyDataSetChanged(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        DownloadHolder downHolder = new DownloadHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.down, viewGroup, false));
        downHolder.titleView = downHolder.itemView.findViewById(R.id.title);
        downHolder.runningSizeView = downHolder.itemView.findViewById(R.id.running);
        downHolder.slashView = downHolder.itemView.findViewById(R.id.slash);
        downHolder.fullSizeView = downHolder.itemView.findViewById(R.id.fullsize);
        downHolder.pauseIcon = downHolder.itemView.findViewById(R.id.pause);
        downHolder.removeButton = downHolder.itemView.findViewById(R.id.cross);
        downHolder.statusView = downHolder.itemView.findViewById(R.id.file_status);
        downHolder.openArea = downHolder.itemView.findViewById(R.id.l);
        TemplateView templateView = (TemplateView) downHolder.itemView.findViewById(R.id.my_template);
        RelativeLayout relativeLayout = (RelativeLayout) downHolder.itemView.findViewById(R.id.rl);
        downHolder.dividerTop = downHolder.itemView.findViewById(R.id.vie2);
        downHolder.progressView = downHolder.itemView.findViewById(R.id.downprogress);

        return downHolder;
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DownloadHolder downloadHolder = (DownloadHolder) viewHolder;
        // Values are copied from the item as they are at bind time, so later changes to the item
        // appear only after refresh or another rebind.
        DownloadItem downloadItem = items.get(i);
        downloadHolder.titleView.setText(downloadItem.getTitle());
        downloadHolder.runningSizeView.setText(downloadItem.getFile_size());
        downloadHolder.slashView.setText(downloadItem.getSlash());
        downloadHolder.fullSizeView.setText(downloadItem.getFile_size2());
        // getPause supplies a drawable resource id, not text, since it goes to setImageResource.
        downloadHolder.pauseIcon.setImageResource(downloadItem.getPause());
        downloadHolder.statusView.setText(downloadItem.getStatus());
        downloadHolder.progressView.setText(downloadItem.getDownprogress());
        // A recycled holder still has listeners from the row it showed before, and these new ones
        // replace them. They receive the holder rather than i, so the position can be looked up
        // when tapped.
        downloadHolder.pauseIcon.setOnClickListener(new DownloadToggleClickListener(this, downloadHolder));
        DownloadRemoveClickListener removeClickListener = new DownloadRemoveClickListener(this, downloadHolder);
        downloadHolder.removeButton.setOnClickListener(removeClickListener);
        DownloadOpenClickListener openClickListener = new DownloadOpenClickListener(this, downloadHolder);
        downloadHolder.openArea.setOnClickListener(openClickListener);
    }

    /**
     * The raw list is stored as ArrayList<DownloadItem> unchecked, so an element of another type
     * fails with ClassCastException only when onBindViewHolder reads it.
     */
    public DownloadAdapter(ArrayList arrayList, BrowserActivity browserActivity) {
        this.items = arrayList;
        this.context = browserActivity;
    }

    /**
     * Caches the row's views so that binding does no lookups; every field is filled in
     * onCreateViewHolder.
     */
    public final class DownloadHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView runningSizeView;
        public TextView slashView;
        public TextView fullSizeView;
        public TextView progressView;
        public TextView statusView;
        public ImageView removeButton;
        public ImageView pauseIcon;
        public View dividerTop;
        public LinearLayout openArea;

        public DownloadHolder(View view) {
            super(view);
        }
    }

    /**
     * It declares no methods, so the listener field carries no callbacks of its own.
     */
    public interface DownloadListener2 {
    }

}

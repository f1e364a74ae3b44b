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

/**
 * Lists download rows: name, two size texts, status and progress, with pause, remove and open
 * actions handled by separate listener classes.
 */
public final class DownloadAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<DownloadItem> items;
    public DownloadListener2 listener;

    public void refresh() { notifyDataSetChanged(); }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent but not attached; RecyclerView attaches rows itself, and
        // passing true here throws when the row is added.
        DownloadHolder downHolder = new DownloadHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.down, viewGroup, false));
        downHolder.title = (TextView) downHolder.itemView.findViewById(R.id.title);
        downHolder.title1 = (TextView) downHolder.itemView.findViewById(R.id.running);
        downHolder.title3 = (TextView) downHolder.itemView.findViewById(R.id.slash);
        downHolder.title2 = (TextView) downHolder.itemView.findViewById(R.id.fullsize);
        downHolder.pauseIcon = (ImageView) downHolder.itemView.findViewById(R.id.pause);
        downHolder.iv1 = (ImageView) downHolder.itemView.findViewById(R.id.cross);
        downHolder.title6 = (TextView) downHolder.itemView.findViewById(R.id.file_status);
        downHolder.ll1 = (LinearLayout) downHolder.itemView.findViewById(R.id.l);
        TemplateView templateView = (TemplateView) downHolder.itemView.findViewById(R.id.my_template);
        RelativeLayout relativeLayout = (RelativeLayout) downHolder.itemView.findViewById(R.id.rl);
        downHolder.view = downHolder.itemView.findViewById(R.id.vie2);
        downHolder.title4 = (TextView) downHolder.itemView.findViewById(R.id.downprogress);

        return downHolder;
    }


    @Override
    public final int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds only while f above is the one place that creates this adapter's holders.
        DownloadHolder downloadHolder = (DownloadHolder) viewHolder;
        DownloadItem downloadItem = items.get(i);
        downloadHolder.title.setText(downloadItem.getTitle());
        downloadHolder.title1.setText(downloadItem.getFile_size());
        downloadHolder.title3.setText(downloadItem.getSlash());
        downloadHolder.title2.setText(downloadItem.getFile_size2());
        // getPause() is used as a drawable resource id, not a bitmap.
        downloadHolder.pauseIcon.setImageResource(downloadItem.getPause());
        downloadHolder.title6.setText(downloadItem.getStatus());
        downloadHolder.title4.setText(downloadItem.getDownprogress());
        // A new listener is set on every bind. It replaces the one left from whatever item the
        // recycled row showed before.
        downloadHolder.pauseIcon.setOnClickListener(new DownloadToggleClickListener(this, downloadHolder));
        DownloadRemoveClickListener removeClickListener = new DownloadRemoveClickListener(this, downloadHolder);
        downloadHolder.iv1.setOnClickListener(removeClickListener);
        DownloadOpenClickListener openClickListener = new DownloadOpenClickListener(this, downloadHolder);
        downloadHolder.ll1.setOnClickListener(openClickListener);
    }

    /**
     * The list is kept by reference, not copied. After changing it the caller must notify the
     * adapter so the rows refresh.
     */
    public DownloadAdapter(ArrayList arrayList, BrowserActivity browserActivity) {
        this.items = arrayList;
        this.context = browserActivity;
    }

    public final class DownloadHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView title1;
        public TextView title3;
        public TextView title2;
        public TextView title4;
        public TextView title6;
        public ImageView iv1;
        public ImageView pauseIcon;
        public View view;
        public LinearLayout ll1;

        public DownloadHolder(View view) {
            super(view);
        }
    }

    public interface DownloadListener2 {
    }

}

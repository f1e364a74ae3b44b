/*
 * Lists past search entries in a RecyclerView, each row showing the entry's getAnkit text and a
 * delete icon. Each bind attaches three listeners that pass the row's position to listener. A tap
 * on the text goes to onItemClick, a long press on it goes to onItemLongClick, and a tap on the
 * icon goes to onDelete. listener is read when a tap happens, so it must be set before the user
 * can tap a row.
 */
package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.browser.R;
import com.pritetix.pb22.mod.SearchHistoryItem;

import java.util.ArrayList;

public final class SearchAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<SearchHistoryItem> items;
    public SearchActionListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SearchHolder searchHolder = new SearchHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.serchlay, viewGroup, false));
        // Views are looked up once per holder here, so binding only sets text and listeners.
        searchHolder.titleTextView = (TextView) searchHolder.itemView.findViewById(R.id.t);
        View view = searchHolder.itemView;
        searchHolder.iv1 = (ImageView) view.findViewById(R.id.shdel);
        return searchHolder;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchHolder searchHolder = (SearchHolder) viewHolder;
        searchHolder.titleTextView.setText(items.get(i).getAnkit());

        // Only the value 2 sets a white tint. For any other value no filter is set here, so a
        // recycled holder keeps whatever tint it already had.
        if (f.j_2.j == 2) {
            searchHolder.iv1.setColorFilter(context.getResources().getColor(R.color.white));
        }

        // New listeners on each bind replace those from the holder's earlier row. Each one reads
        // the position when it fires.
        searchHolder.titleTextView.setOnClickListener(new SearchTitleClickListener(this, searchHolder));
        searchHolder.iv1.setOnClickListener(new SearchDeleteClickListener(this, searchHolder));
        searchHolder.titleTextView.setOnLongClickListener(new SearchLongClickListener(this, searchHolder));
    }

    /**
     * Keeps the caller's list itself, so entries the caller adds or removes show up only after the
     * adapter is told to rebind.
     */
    public SearchAdapter(ArrayList<SearchHistoryItem> arrayList, Context context) {
        this.items = arrayList;
        this.context = context;
    }

    public final class SearchHolder extends RecyclerView.ViewHolder {
        public TextView titleTextView;
        public ImageView iv1;

        public SearchHolder(View view) {
            super(view);
        }
    }

    public interface SearchActionListener {
        void onDelete(int i);
        void onItemClick(int i);
        void onItemLongClick(int i);
    }
}

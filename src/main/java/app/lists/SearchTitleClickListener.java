package app.lists;

import android.view.View;

public final class SearchTitleClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.SearchHolder holder;

    public SearchTitleClickListener(SearchAdapter searchAdapter, SearchAdapter.SearchHolder searchHolder) {
        this.adapter = searchAdapter;
        this.holder = searchHolder;
    }

    @Override
    public final void onClick(View view) {
        // Read from the holder on each click rather than captured when the row was bound.
        int c = holder.getAdapterPosition();
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (c != -1) {
            adapter.listener.onItemClick(c);
        }
    }
}

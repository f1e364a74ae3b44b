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
        // Read from the holder on each click and passed to onItemClick with no range check.
        int c = holder.getAdapterPosition();
        adapter.listener.onItemClick(c);
    }
}

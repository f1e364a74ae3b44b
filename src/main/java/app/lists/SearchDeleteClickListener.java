package app.lists;

import android.view.View;

public final class SearchDeleteClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.SearchHolder holder;

    public SearchDeleteClickListener(SearchAdapter searchAdapter, SearchAdapter.SearchHolder searchHolder) {
        this.adapter = searchAdapter;
        this.holder = searchHolder;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click; any bounds check for the delete is left to the listener.
        int c = holder.getAdapterPosition();
        adapter.listener.onDelete(c);
    }
}

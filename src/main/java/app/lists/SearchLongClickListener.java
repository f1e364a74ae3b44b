package app.lists;

import android.view.View;

public final class SearchLongClickListener implements View.OnLongClickListener {
    public final SearchAdapter adapter;
    public final SearchAdapter.SearchHolder holder;

    public SearchLongClickListener(SearchAdapter searchAdapter, SearchAdapter.SearchHolder searchHolder) {
        this.adapter = searchAdapter;
        this.holder = searchHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        int c = holder.getAdapterPosition();
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (c != -1) {
            adapter.listener.onItemLongClick(c);
        }
        // Returning true consumes the long press, so the title's click listener does not also
        // fire.
        return true;
    }
}

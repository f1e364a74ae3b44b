package app.lists;

import android.view.View;

public final class BookmarkOpenClickListener implements View.OnClickListener {
    public final BookmarkAdapter adapter;
    public final BookmarkAdapter.BookmarkViewHolder holder;

    public BookmarkOpenClickListener(BookmarkAdapter adapter, BookmarkAdapter.BookmarkViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position comes from the holder at click time rather than from the bind call.
        int pos = holder.getAdapterPosition();
        // Throws NullPointerException if the adapter's listener has not been set.
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (pos != -1) {
            adapter.listener.onOpen(pos);
        }
    }
}

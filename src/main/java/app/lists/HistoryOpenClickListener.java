package app.lists;

import android.view.View;

public final class HistoryOpenClickListener implements View.OnClickListener {
    public final HistoryAdapter adapter;
    public final HistoryAdapter.HistoryViewHolder holder;

    public HistoryOpenClickListener(HistoryAdapter adapter, HistoryAdapter.HistoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Position comes from the holder at click time rather than from the bind call.
        int position = holder.getAdapterPosition();
        // Throws NullPointerException if the adapter's listener has not been set.
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (position != -1) {
            adapter.listener.onOpen(position);
        }
    }
}

package app.lists;

import android.view.View;

public final class DeleteClickListener implements View.OnClickListener {
    public final HistoryAdapter2 adapter;
    public final HistoryAdapter2.HistoryHolder holder;

    public DeleteClickListener(HistoryAdapter2 historyAdapter2, HistoryAdapter2.HistoryHolder historyHolder) {
        this.adapter = historyAdapter2;
        this.holder = historyHolder;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click rather than captured when the row was bound.
        int c = holder.getAdapterPosition();
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (c != -1) {
            adapter.listener.onDelete(c);
        }
    }
}

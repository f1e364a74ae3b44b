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
        // Read on each click, then handed to onDelete with no range check here.
        int c = holder.getAdapterPosition();
        adapter.listener.onDelete(c);
    }
}

package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Gives a list a linear layout. */
public final class RecyclerViewHelper {

    /** orientation is RecyclerView.HORIZONTAL or RecyclerView.VERTICAL. */
    public static void applyLayout(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}

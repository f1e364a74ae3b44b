package g1;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** App helper that minification moved here: gives a list a linear layout. */
public final class a_2 {

    /** orientation is 0 (horizontal) or 1 (vertical). */
    public static void c(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }
}

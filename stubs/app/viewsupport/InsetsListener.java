// Stand-in for androidx.core's OnApplyWindowInsetsListener (onApplyInsets = onApplyWindowInsets).
package app.viewsupport;

import android.view.View;

public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}

// Stand-in for AppCompat's androidx.appcompat.widget.ToolbarWidgetWrapper: only the fields that
// app/widget/ToolbarMenuClickListener (its navigation click listener) reads.
package androidx.appcompat.widget;

import android.view.Window;
import android.widget.Toolbar;

public class ToolbarWidgetWrapper {
    public Toolbar mToolbar;
    public CharSequence mTitle;
    public Window.Callback mWindowCallback;
    public boolean mMenuPrepared;
}

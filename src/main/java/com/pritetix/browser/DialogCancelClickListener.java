/*
 * Click listener that cancels the dialog given to its constructor each time the view it is
 * attached to is clicked.
 */
package com.pritetix.browser;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 dialog;

    public DialogCancelClickListener(androidx.appcompat.app.b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}

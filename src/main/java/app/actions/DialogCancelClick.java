/*
 * Cancels the stored dialog on each tap; the clicked view is ignored.
 */
package app.actions;

import android.view.View;

import androidx.appcompat.app.b_2;

public final class DialogCancelClick implements View.OnClickListener {

    public final b_2 dialog;

    public DialogCancelClick(b_2 d) {
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
    }
}

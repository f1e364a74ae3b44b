/*
 * Closes the dialog on any click, whatever value which has.
 */
package com.pritetix.browser;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

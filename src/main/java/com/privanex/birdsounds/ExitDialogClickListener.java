/*
 * Dialog button listener that saves the activity's preferences on a click, whichever button index
 * is passed.
 */
package com.privanex.birdsounds;

import android.content.DialogInterface;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    ExitDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.savePreferences();

    }
}

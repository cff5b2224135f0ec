/*
 * One shared dialog button listener that does nothing, so pressing its button only dismisses the
 * dialog.
 */
package com.evlador.conceptofgod.ui.activitys;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    final public void onClick(DialogInterface dialog, int which) {
    }
}

/*
 * Forwards a row click to a two-argument callback, passing the chapter and list position captured
 * when this listener was built; the clicked view itself is ignored.
 */
package com.evlador.conceptofgod.adapters;

import android.view.View;

import com.evlador.conceptofgod.model.Chapter;

import kotlin.jvm.functions.Function2;

final class ItemClickListener implements View.OnClickListener {

    ItemClickListener(Function2 clickListener, Chapter data, int position) {
        this.clickListener = clickListener;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        clickListener.invoke(data, position);
    }

    final Function2 clickListener;
    final Chapter data;
    final int position;
}

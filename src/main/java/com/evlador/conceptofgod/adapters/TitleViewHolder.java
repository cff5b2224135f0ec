/*
 * Holds one list row; each bind writes the chapter name into the row's title text view and
 * attaches an ItemClickListener that reports that chapter and position to the given callback.
 */
package com.evlador.conceptofgod.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlador.conceptofgod.R;
import com.evlador.conceptofgod.model.Chapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressLint("SetTextI18n")
    public final void bind(Chapter data, int position, Function2<? super Chapter, ? super Integer, Unit> clickListener) {
        TextView textView = itemView.findViewById(R.id.txtTitle);
        textView.setText(data.getName());
        // A new listener replaces the one from the previous bind, so a recycled row reports only
        // its latest chapter and position.
        itemView.setOnClickListener(new ItemClickListener(clickListener, data, position));
    }
}

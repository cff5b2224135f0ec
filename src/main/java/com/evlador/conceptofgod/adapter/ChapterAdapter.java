/*
 * Feeds a list of chapters into a RecyclerView, inflating one row layout per item and binding each
 * row through TitleViewHolder with the chapter, its position and a shared click callback. The
 * adapter stores the caller's list object itself, so a caller that later changes that list must
 * notify the adapter.
 */
package com.evlador.conceptofgod.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evlador.conceptofgod.model.Chapter;
import com.evlador.conceptofgod.adapters.TitleViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private final List<Chapter> chapters;
   private final Function2<Chapter, Integer, Unit> clickListener;

   public ChapterAdapter(List<Chapter> chaptersList, Function2<? super Chapter, ? super Integer, Unit> clickListener) {
      Intrinsics.checkParameterIsNotNull(chaptersList, "chaptersList");
      Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
      this.chapters = chaptersList;
      // The cast only widens the wildcard-typed callback to the field's exact type; it is always
      // invoked with a Chapter and an int position.
      this.clickListener = (Function2)clickListener;
   }

   public int getItemCount() {
      return this.chapters.size();
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // attachToRoot is false because RecyclerView, not the inflater, adds each row to the parent.
      View view = inflater.inflate(2131427439, parent, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      return new TitleViewHolder(view);
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast relies on onCreateViewHolder only ever creating TitleViewHolder; position indexes
      // the list directly, so it must stay below its size.
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      ((TitleViewHolder)holder).bind(this.chapters.get(position), position, this.clickListener);
   }
}

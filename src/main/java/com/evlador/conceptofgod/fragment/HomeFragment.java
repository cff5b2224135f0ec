/*
 * Shows a fixed table of contents and opens one activity per chapter. onCreateView runs a strict
 * sequence: bind the list and the AdView, request an ad, register a refresh observer, build the
 * chapter list, then attach a ChapterAdapter whose click callback passes the tapped position to
 * openChapter. The list must be filled before the adapter is built, because the adapter keeps that
 * exact list object. Positions 0 to 9 map to dedicated activities, and any other position falls
 * through to the conclusion screen.
 */
package com.evlador.conceptofgod.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlador.conceptofgod.model.Chapter;
import com.evlador.conceptofgod.adapter.ChapterAdapter;
import com.evlador.conceptofgod.ui.activitys.AttributesOfGodActivity;
import com.evlador.conceptofgod.ui.activitys.CategorisationOfMajorWorldReligionsActivity;
import com.evlador.conceptofgod.ui.activitys.ConceptOfGodInChristianityActivity;
import com.evlador.conceptofgod.ui.activitys.ConceptOfGodInHinduismActivity;
import com.evlador.conceptofgod.ui.activitys.ConceptOfGodInIslamActivity;
import com.evlador.conceptofgod.ui.activitys.ConceptOfGodInJusaismActivity;
import com.evlador.conceptofgod.ui.activitys.ConceptOfGodInSikhismActivity;
import com.evlador.conceptofgod.ui.activitys.ConceptOfGodInZoroastrianismActivity;
import com.evlador.conceptofgod.ui.activitys.ConclusionActivity;
import com.evlador.conceptofgod.ui.activitys.IntroductionActivity;
import com.evlador.conceptofgod.ui.activitys.ShirkActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeFragment extends Fragment implements View.OnClickListener {
   /**
    * Set in the constructor so the field is non-null before any view exists; populateChapters
    * later replaces it with a new list.
    */
   private ArrayList<Chapter> chapters;
   private RecyclerView listView;
   private AdView adView;
   private MutableLiveData<Boolean> refreshTrigger;
   private HashMap viewCache;

   public HomeFragment() {
      this.chapters = new ArrayList();
   }

   /**
    * Must run before loadAd and setupRecyclerView, since both throw if their fields are still
    * null.
    */
   private final void bindViews(View view) {
      View found = view.findViewById(2131230951);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.listview)");
      this.listView = (RecyclerView)found;
      found = view.findViewById(2131230798);
      Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.adView)");
      this.adView = (AdView)found;
   }

   /**
    * The position is the adapter's row index, which matches the Chapter ids 0 to 10 added in
    * populateChapters; for example, tapping the fourth row gives 3 and opens the Sikhism screen.
    */
   private final void openChapter(int position) {
      Intent intent;
      switch(position) {
      case 0:
         intent = new Intent(this.getActivity(), IntroductionActivity.class);
         break;
      case 1:
         intent = new Intent(this.getActivity(), CategorisationOfMajorWorldReligionsActivity.class);
         break;
      case 2:
         intent = new Intent(this.getActivity(), ConceptOfGodInHinduismActivity.class);
         break;
      case 3:
         intent = new Intent(this.getActivity(), ConceptOfGodInSikhismActivity.class);
         break;
      case 4:
         intent = new Intent(this.getActivity(), ConceptOfGodInZoroastrianismActivity.class);
         break;
      case 5:
         intent = new Intent(this.getActivity(), ConceptOfGodInJusaismActivity.class);
         break;
      case 6:
         intent = new Intent(this.getActivity(), ConceptOfGodInChristianityActivity.class);
         break;
      case 7:
         intent = new Intent(this.getActivity(), ConceptOfGodInIslamActivity.class);
         break;
      case 8:
         intent = new Intent(this.getActivity(), AttributesOfGodActivity.class);
         break;
      case 9:
         intent = new Intent(this.getActivity(), ShirkActivity.class);
         break;
      // Covers position 10 and any out-of-range value, so every tap starts some activity.
      default:
         intent = new Intent(this.getActivity(), ConclusionActivity.class);
      }

      this.startActivity(intent);
   }

   /**
    * The fragment is the lifecycle owner, so updates arrive only while it is started and the
    * observer is removed when it is destroyed. A fresh LiveData is created on every view creation,
    * replacing the previous one.
    */
   private final void observeRefresh() {
      Observer<Boolean> observer = new Observer<Boolean>() {
         public void onChanged(Boolean it) {
            // A null value throws; only true refreshes the list, and false is ignored.
            if(it == null) {
               Intrinsics.throwNpe();
            }

            if(it.booleanValue()) {
               HomeFragment.this.refreshList();
            }

         }
      };
      this.refreshTrigger = new MutableLiveData<>();
      this.refreshTrigger.observe(this, observer);
   }

   /**
    * Rebuilds the list from string resources on every call, with ids equal to list indices, which
    * openChapter relies on. Must run before setupRecyclerView, because the adapter captures this
    * list object.
    */
   private final void populateChapters() {
      this.chapters = new ArrayList();
      this.chapters.add(new Chapter(0, this.getString(2131689839)));
      this.chapters.add(new Chapter(1, this.getString(2131689517)));
      this.chapters.add(new Chapter(2, this.getString(2131689555)));
      this.chapters.add(new Chapter(3, this.getString(2131689558)));
      this.chapters.add(new Chapter(4, this.getString(2131689559)));
      this.chapters.add(new Chapter(5, this.getString(2131689557)));
      this.chapters.add(new Chapter(6, this.getString(2131689552)));
      this.chapters.add(new Chapter(7, this.getString(2131689556)));
      this.chapters.add(new Chapter(8, this.getString(2131689509)));
      this.chapters.add(new Chapter(9, this.getString(2131692483)));
      this.chapters.add(new Chapter(10, this.getString(2131689560)));
   }

   private final void loadAd() {
      AdRequest adRequest = (new AdRequest.Builder()).build();
      AdView view = this.adView;
      if(view != null) {
         view.loadAd(adRequest);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adView");
      }
   }

   private final void initPlaceholder() {
   }

   /**
    * listView is re-read and null-checked before each use; a null at any step throws an
    * uninitialized-property exception.
    */
   private final void setupRecyclerView() {
      RecyclerView list = this.listView;
      if(list != null) {
         list.setLayoutManager(new LinearLayoutManager(this.getActivity()));
         list = this.listView;
         if(list != null) {
            // Tells RecyclerView that adapter changes never alter its own size, so it can skip
            // re-measuring itself on updates.
            list.setHasFixedSize(true);
            list = this.listView;
            if(list != null) {
               // The callback ignores the Chapter and routes only the row position to openChapter.
               list.setAdapter(new ChapterAdapter(this.chapters, new Function2() {
                  // Generic entry point: unboxes the index through Number.intValue, then returns
                  // Unit to satisfy Function2's return type.
                  public Object invoke(Object item, Object index) {
                     this.invoke((Chapter)item, ((Number)index).intValue());
                     return Unit.INSTANCE;
                  }

                  public final void invoke(Chapter item, int pos) {
                     Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
                     HomeFragment.this.openChapter(pos);
                  }
               }));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("listview");
            }
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("listview");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("listview");
      }

   }

   public void clearFindViewByIdCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public void onDestroyView() {
      super.onDestroyView();
      this.clearFindViewByIdCache();
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      // The inflated view is checked for null before bindViews dereferences it.
      View view = inflater.inflate(2131427391, container, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "view");
      this.bindViews(view);
      this.loadAd();
      this.initPlaceholder();
      this.observeRefresh();
      this.populateChapters();
      this.setupRecyclerView();
      return view;
   }

   public void onClick(View view) {
   }

   /**
    * Redraws every row from the list the adapter captured at setup; if no adapter is attached
    * nothing happens, but a null listView throws.
    */
   public final void refreshList() {
      RecyclerView list = this.listView;
      if(list != null) {
         RecyclerView.Adapter adapter = list.getAdapter();
         if(adapter != null) {
            adapter.notifyDataSetChanged();
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("listview");
      }
   }
}

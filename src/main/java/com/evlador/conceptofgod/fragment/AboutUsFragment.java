/*
 * Shows a static about screen with a banner ad. onCreateView inflates the layout and hands it to
 * initViews, which looks up several views and the AdView, stores the AdView and then calls loadAd,
 * so a new ad request is made every time the view is created. The nested Companion gives callers a
 * tag string and a factory for fresh instances.
 */
package com.evlador.conceptofgod.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AboutUsFragment extends Fragment {
   public static final AboutUsFragment.Companion companion;
   /**
    * Only read through Companion.getTag.
    */
   private static String TAG;
   private AdView adView;
   private HashMap viewCache;

   static {
      companion = new AboutUsFragment.Companion(null);
      TAG = "AboutusFragment";
   }

   /**
    * adView must already be assigned; initViews sets it just before this call, and calling earlier
    * throws an uninitialized-property exception instead of a plain null dereference.
    */
   private final void loadAd() {
      AdRequest adRequest = (new AdRequest.Builder()).build();
      AdView view = this.adView;
      if(view != null) {
         view.loadAd(adRequest);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adView");
      }
   }

   /**
    * A null cache is skipped, so this is harmless before any lookup has been cached.
    */
   public void clearFindViewByIdCache() {
      if(this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   public void onDestroyView() {
      super.onDestroyView();
      // Runs after super so cached lookups are dropped together with the torn-down view hierarchy.
      this.clearFindViewByIdCache();
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      super.onCreateView(inflater, container, savedInstanceState);
      View view = inflater.inflate(2131427390, container, false);
      this.initViews(view);
      return view;
   }

   public final void initViews(View view) {
      // A null view ends in a NullPointerException via throwNpe rather than a silent return.
      if(view != null) {
         View found = view.findViewById(2131230918);
         // Each lookup is checked for null, so a layout missing any of these ids fails right here
         // with an exception naming that lookup.
         Intrinsics.checkExpressionValueIsNotNull(found, "view!!.findViewById(R.id.imgIcon)");
         ImageView imgIcon = (ImageView)found;
         found = view.findViewById(2131231552);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.txtAppName)");
         TextView txtAppName = (TextView)found;
         found = view.findViewById(2131231553);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.txtCopyrights)");
         TextView txtCopyrights = (TextView)found;
         found = view.findViewById(2131231556);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.txtWebsite)");
         TextView txtWebsite = (TextView)found;
         found = view.findViewById(2131230798);
         Intrinsics.checkExpressionValueIsNotNull(found, "view.findViewById(R.id.adView)");
         this.adView = (AdView)found;
         this.loadAd();
      } else {
         Intrinsics.throwNpe();
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String getTag() {
         return AboutUsFragment.TAG;
      }

      /**
       * Each call returns a new fragment without arguments.
       */
      public final AboutUsFragment newInstance() {
         return new AboutUsFragment();
      }
   }
}

/*
 * A Parcelable value holding an id and a name, with equality and hashing over both fields.
 * writeToParcel and the Parcel constructor handle the fields in the same order, int then string,
 * and CREATOR lets Android rebuild instances from a parcel.
 */
package com.evlador.conceptofgod.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Chapter implements Parcelable {
   /**
    * Android locates this public static field by the name CREATOR when it unparcels a Chapter.
    */
   public static final Chapter.ChapterCreator CREATOR = new Chapter.ChapterCreator(null);
   private int id;
   private String name;

   public Chapter(int id, String name) {
      this.id = id;
      this.name = name;
   }

   public Chapter(Parcel parcel) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      this.id = parcel.readInt();
      // The read order must mirror writeToParcel exactly; swapping the two reads would misread the
      // parcel data.
      this.name = parcel.readString();
   }

   public final String getName() {
      return this.name;
   }

   public int describeContents() {
      // Zero means the parcel carries no file descriptors.
      return 0;
   }

   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof Chapter) {
            Chapter chapter = (Chapter)other;
            // areEqual handles a null name on either side, so two chapters with the same id and
            // null names compare equal.
            if(this.id == chapter.id && Intrinsics.areEqual(this.name, chapter.name)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public int hashCode() {
      int nameHash;
      // Combines both fields used by equals, so equal chapters hash alike; for example, id 3 with
      // a null name gives 93 + 0 = 93.
      int idHash = 31 * this.id;
      String currentName = this.name;
      if(currentName != null) {
         nameHash = currentName.hashCode();
      } else {
         nameHash = 0;
      }

      return idHash + nameHash;
   }

   public String toString() {
      return "Chapters(id=" + this.id + ", name=" + this.name + ")";
   }

   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkParameterIsNotNull(parcel, "parcel");
      parcel.writeInt(this.id);
      parcel.writeString(this.name);
   }

   public static final class ChapterCreator implements Creator<Chapter> {
      private ChapterCreator() {
      }

      public ChapterCreator(DefaultConstructorMarker marker) {
         this();
      }

      public Chapter createFromParcel(Parcel source) {
         Intrinsics.checkParameterIsNotNull(source, "parcel");
         return new Chapter(source);
      }

      /**
       * Returns an array filled with nulls for the framework to populate.
       */
      public Chapter[] newArray(int size) {
         return new Chapter[size];
      }
   }
}

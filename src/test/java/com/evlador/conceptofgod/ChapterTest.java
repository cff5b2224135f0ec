/*
 * Drives MainActivity under Robolectric to check the chapter list. It checks the eleven rows and
 * their titles, the banner placeholder, and that HomeFragment.refreshList notifies the adapter. It
 * checks that each row's click starts the matching chapter screen showing the same title. Chapter
 * is also tested alone: it must survive a Parcel round trip and compare and hash on id and name.
 */
package com.evlador.conceptofgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlador.conceptofgod.fragment.HomeFragment;
import com.evlador.conceptofgod.model.Chapter;
import com.evlador.conceptofgod.ui.activitys.*;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    /**
     * Kept in adapter order, so index i is both the text of row i and the title expected on the
     * screen that row opens.
     */
    private static final List<String> TITLES = Arrays.asList("Introduction",
            "Categorisation of Major World Religions", "Concept of God in Hinduism", "Concept of God in Sikhism",
            "Concept of God in Zoroastrianism", "Concept of God in Judaism", "Concept of God in Christianity",
            "Concept of God in Islam", "Attributes of God", "Shirk", "Conclusion");

    /**
     * JUnit makes a new instance for every test, so each test gets its own fully set-up activity
     * and list.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView list = main.findViewById(R.id.listview);

    private RecyclerView.ViewHolder row(int position) {
        list.scrollToPosition(position);
        // Robolectric runs no layout pass of its own, so measuring and laying out in a fixed 480
        // by 800 box makes the list bind rows around the scrolled-to position; without it the
        // lookup below gives null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void mainScreenListsChaptersAndLoadsBanner() {
        assertEquals(11, list.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.size(); i++) {
            assertEquals(TITLES.get(i), ((TextView) row(i).itemView.findViewById(R.id.txtTitle)).getText().toString());
        }
        // The AdView stub only shows "Ad" once loadAd runs, so this proves the main screen
        // requested a banner.
        assertEquals("Ad", ((AdView) main.findViewById(R.id.adView)).getText().toString());

        // A one-element array lets the anonymous observer set a flag that the test reads
        // afterwards.
        boolean[] redrawn = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).refreshList();
        // onChanged fires for a whole-data change notice, so this shows refreshList asks the
        // adapter for a full redraw.
        assertTrue(redrawn[0]);
    }

    /** Every position opens its own screen; position 10 takes openChapter's default branch. */
    @Test
    public void tappingEachRowOpensItsChapterScreen() {
        List<Class<?>> screens = Arrays.asList(IntroductionActivity.class,
                CategorisationOfMajorWorldReligionsActivity.class, ConceptOfGodInHinduismActivity.class,
                ConceptOfGodInSikhismActivity.class, ConceptOfGodInZoroastrianismActivity.class,
                ConceptOfGodInJusaismActivity.class, ConceptOfGodInChristianityActivity.class,
                ConceptOfGodInIslamActivity.class, AttributesOfGodActivity.class, ShirkActivity.class,
                ConclusionActivity.class);
        for (int i = 0; i < screens.size(); i++) {
            row(i).itemView.performClick();
            // Taking the next started intent removes it, so each loop pass sees only the intent
            // its own click produced.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), started.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(screens.get(i).asSubclass(Activity.class), started).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // The chapter screen must show its title as the first child of the content root, and
            // it must match the row that was tapped.
            assertEquals(TITLES.get(i), ((TextView) content.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void chapterComesBackEqualThroughParcel() {
        Chapter chapter = new Chapter(7, "Concept of God in Islam");
        Parcel parcel = Parcel.obtain();
        chapter.writeToParcel(parcel, 0);
        // Writing leaves the position at the end; rewinding to 0 lets createFromParcel read the
        // fields from the start.
        parcel.setDataPosition(0);
        assertEquals(chapter, Chapter.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void chaptersAreEqualOnIdAndNameAndHashAgrees() {
        assertEquals(new Chapter(2, null), new Chapter(2, null));
        // 31 * 2 + 0 = 62, so a null name adds nothing to the hash.
        assertEquals(62, new Chapter(2, null).hashCode());
        assertEquals(31 * 2 + "Shirk".hashCode(), new Chapter(2, "Shirk").hashCode());
        assertNotEquals(new Chapter(2, "Shirk"), new Chapter(3, "Shirk"));
        assertNotEquals(new Chapter(2, "Shirk"), new Chapter(2, "Conclusion"));
        // A null name must differ from a present one rather than match or throw.
        assertNotEquals(new Chapter(2, null), new Chapter(2, "Shirk"));
    }
}

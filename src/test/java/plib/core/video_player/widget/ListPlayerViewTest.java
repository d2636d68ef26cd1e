/*
 * Exercises ListPlayerView with four plain full-size pages and a pager listener that records each
 * position it reports. setData hands over the same list the adapter counts, so the removal test
 * edits that list before removeItem to keep both in step.
 */
package plib.core.video_player.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video pager: the page on show plays, and removing pages keeps the playing one in step. */
@RunWith(RobolectricTestRunner.class)
public class ListPlayerViewTest {
    private ListPlayerView pager;
    /**
     * Positions the pager listener reported, in order.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Mutable copy, since the removal test deletes from it.
     */
    private final List<String> videos = new ArrayList<>(List.of("/sdcard/a.mp4", "/sdcard/b.mp4", "/sdcard/c.mp4", "/sdcard/d.mp4"));

    @Before
    public void showFourVideos() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new ListPlayerView(activity);
        pager.setup(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return videos.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout page = new FrameLayout(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }
        }, null);
        pager.setPagerListener((holder, position, pageState) -> selected.add(position));
        activity.setContentView(pager);
        pager.setData(videos);
    }

    /**
     * Idling after setCurrent lets posted selection callbacks run before any assertion.
     */
    private void show(int position) {
        pager.setCurrent(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageThatMovesIntoThePlayingPlaceAfterARemovalPlays() {
        show(2);
        videos.remove(0); // the list screen deletes a, so c moves to 1 and d to 2
        pager.removeItem(0);
        show(2);
        // One report for the first show of 2, then another for 2 after the removal, now d. The
        // listener fires again though the index didn't change, and never reports 1, where c moved.
        assertEquals(List.of(2, 2), selected);
    }

    @Test
    public void withScrollingBackOffOnlyLaterPagesCanBeReached() {
        pager.setScrollPreviousEnable(false);
        show(1);
        // Position 1 is shown first so there is an earlier page to scroll back to.
        int offset = pager.computeVerticalScrollOffset();
        pager.scrollBy(0, -100);
        // An upward scroll of 100 px is blocked, leaving the offset unchanged, while a downward
        // scroll of the same size moves it.
        assertEquals(offset, pager.computeVerticalScrollOffset());
        pager.scrollBy(0, 100);
        assertNotEquals(offset, pager.computeVerticalScrollOffset());
    }
}

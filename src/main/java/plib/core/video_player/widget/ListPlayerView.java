/*
 * Shows a list of video paths as pages of a vertical RecyclerView that snaps one page at a time.
 * When scrolling settles, or after setCurrent, select stops the previous video and adds a new
 * VideoView to the snapped page's item view, then starts it. It reports loading, begin and end to
 * the JsonParser listener and the page change to the PagerListener. playing holds the one active
 * VideoView, and current holds its page.
 */
package plib.core.video_player.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import player.HashUtils;
import player.JsonParser;

/**
 * A vertical pager of videos: one page a file, the page on show plays its video.
 */
public class ListPlayerView extends RecyclerView {

    public static final int EVENT_PLAY_BEGIN = 2004;
    public static final int EVENT_PLAY_END = 2006;
    public static final int EVENT_PLAY_LOADING = 2007;

    public interface PagerListener {
        void onPageSelected(ViewHolder holder, int position, int pageState);
    }

    /**
     * select reads the path by adapter position, so the adapter must list the same items in the
     * same order as this copy.
     */
    private final List<String> data = new ArrayList<>();
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private JsonParser eventListener;
    private PagerListener pagerListener;
    private boolean scrollPreviousEnable = true;
    /**
     * -1 means no page is selected. The next settled page then plays, even if it is the same
     * position as before.
     */
    private int current = -1;
    private VideoView playing;

    public ListPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public ListPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
                // dy > 0 scrolls toward later pages. With backward scrolling disabled, an upward
                // drag consumes 0 pixels and the list stays put, while forward drags still work.
                return scrollPreviousEnable || dy > 0 ? super.scrollVerticallyBy(dy, recycler, state) : 0;
            }
        });
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Selection happens only once scrolling stops on a snapped page. select ignores
                // the page that is already current.
                if (newState == SCROLL_STATE_IDLE) {
                    android.view.View snap = snapHelper.findSnapView(getLayoutManager());
                    if (snap != null) {
                        select(getChildAdapterPosition(snap));
                    }
                }
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        this.scrollPreviousEnable = enable;
    }

    public void setup(Adapter<? extends ViewHolder> adapter, JsonParser listener) {
        this.eventListener = listener;
        setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        this.pagerListener = listener;
    }

    public void setData(List<String> paths) {
        data.clear();
        if (paths != null) {
            data.addAll(paths);
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Shows and plays the given page. */
    public void setCurrent(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        scrollToPosition(position);
        // Posted, because the holder for the new position exists only after the scroll's layout
        // pass. select returns early if it still finds no holder.
        post(() -> select(position));
    }

    public void removeItem(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        // Keeps current pointing at the same video: removing page 1 while page 3 plays makes
        // current 2. Removing the playing page stops it and clears the selection.
        if (position == current) {
            stopPlaying();
            current = -1;
        } else if (position < current) {
            current--;
        }
        if (getAdapter() != null) {
            getAdapter().notifyItemRemoved(position);
        }
    }

    public void pause() {
        if (playing != null && playing.isPlaying()) {
            playing.pause();
        }
    }

    public void resume() {
        // After stopPlaying, playing is null, so resume does nothing until a page is selected
        // again.
        if (playing != null && !playing.isPlaying()) {
            playing.start();
        }
    }

    public void reset() {
        stopPlaying();
        current = -1;
    }

    public void release() {
        stopPlaying();
        // The adapter is not notified here, so it still reports its old items until it is
        // refreshed.
        data.clear();
    }

    private void stopPlaying() {
        if (playing != null) {
            playing.stopPlayback();
            // The VideoView is taken out of its page so a recycled holder does not carry the old
            // player.
            if (playing.getParent() instanceof ViewGroup) {
                ((ViewGroup) playing.getParent()).removeView(playing);
            }
            playing = null;
        }
    }

    private void select(int position) {
        // Drops "no position", the current page and positions past the end of the paths.
        if (position == NO_POSITION || position == current || position >= data.size()) {
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        // current is updated before the old video stops, so a repeated select of this position
        // returns early.
        current = position;
        stopPlaying();
        // Only a ViewGroup item view can host the player. For any other view nothing plays, but
        // the pager listener is still told.
        if (holder.itemView instanceof ViewGroup) {
            VideoView videoView = new VideoView(getContext());
            ((ViewGroup) holder.itemView).addView(videoView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            playing = videoView;
            HashUtils proxy = new HashUtils(videoView);
            // Loading is reported before the URI is set. Begin and end follow from the prepared
            // and completion listeners.
            notifyEvent(holder, proxy, EVENT_PLAY_LOADING);
            videoView.setOnPreparedListener(mp -> notifyEvent(holder, proxy, EVENT_PLAY_BEGIN));
            videoView.setOnCompletionListener(mp -> notifyEvent(holder, proxy, EVENT_PLAY_END));
            videoView.setVideoURI(Uri.parse(data.get(position)));
            videoView.start();
        }
        if (pagerListener != null) {
            // The pageState passed here is SCROLL_STATE_IDLE, which is 0.
            pagerListener.onPageSelected(holder, position, SCROLL_STATE_IDLE);
        }
    }

    private void notifyEvent(ViewHolder holder, HashUtils proxy, int event) {
        if (eventListener != null) {
            // Each event goes to onEvent, then onAfterEvent, each with its own new empty Bundle.
            eventListener.onEvent(holder, proxy, event, new Bundle());
            eventListener.onAfterEvent(holder, proxy, new Bundle());
        }
    }
}

package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Player events of a ListPlayerView page: 2004 playing started, 2006 played to the end, 2007
 * loading.
 */
public interface JsonParser {

    void onEvent(RecyclerView.ViewHolder holder, HashUtils proxy, int event, Bundle bundle);

    void onAfterEvent(RecyclerView.ViewHolder holder, HashUtils proxy, Bundle bundle);
}

package app.listener;

import android.view.View;

import com.vivo.mobilead.model.a_2;

/**
 * Told when an ad item is clicked: the item's index, its shown and real size, whether the click was
 * automatic, and where on the ad it landed.
 */
public interface ItemClickListener {
    void onItemClick(View view, int adIndex, int adWidth, int adHeight, int realAdWidth, int realAdHeight,
                     boolean isAutoClicked, a_2.b clickInfo);
}

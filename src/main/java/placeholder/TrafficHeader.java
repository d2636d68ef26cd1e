package placeholder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The "no data" row of the ranking list (item type 10011).
 */
public class TrafficHeader implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 10011;
    }
}

package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Summary row of the usage detail screen: number of sessions and their total duration.
 */
public class CheckinState implements MultiItemEntity {

    public final int itemType;
    public int count;
    public String usageTimeStr;

    public CheckinState(int itemType, int count, String usageTimeStr) {
        this.itemType = itemType;
        this.count = count;
        this.usageTimeStr = usageTimeStr;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

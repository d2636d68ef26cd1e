package entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Session row of the usage detail screen: start and end time and the duration text.
 */
public class JsBridge implements MultiItemEntity {

    public final int itemType;
    public String startTime;
    public String endTime;
    public String desc;

    public JsBridge(int itemType, String startTime, String endTime, String desc) {
        this.itemType = itemType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.desc = desc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

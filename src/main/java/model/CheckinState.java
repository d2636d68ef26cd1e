package model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the data-plan settings list: type 0 is a text row (key, title, desc), type 1 a
 * checkbox row (key, title, checked).
 */
public class CheckinState implements MultiItemEntity {

    public int itemType;
    public String key;
    public String title;
    public String desc;
    public boolean checked;

    public CheckinState(String key, String title, String desc) {
        this.itemType = 0;
        this.key = key;
        this.title = title;
        this.desc = desc;
    }

    public CheckinState(String key, String title, boolean checked) {
        this.itemType = 1;
        this.key = key;
        this.title = title;
        this.checked = checked;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}

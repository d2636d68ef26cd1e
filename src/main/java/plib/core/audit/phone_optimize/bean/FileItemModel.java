/*
 * Row model for a scanned file, also reused for group-title and empty-state rows by changing
 * itemType. groupTitle and noData put their text into title, set the type and return this for
 * chaining. The Parcel constructor restores the fields in a fixed order. recordStep returns a
 * fixed value that every caller here discards.
 */
package plib.core.audit.phone_optimize.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItemModel extends BaseItemModel implements Serializable {
    public String id;
    public String filePath;
    public String imagePath;
    public String title;
    public String createTime;
    public String desc;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    /**
     * Position of this file in BaseListActivity's filtered list. That class sets it and shifts it
     * down after deletions.
     */
    public int tmpIndex;

    /**
     * Defaults to 0; groupTitle sets 1 and noData sets 12. Any nonzero value makes isIgnoreType
     * true.
     */
    public int itemType;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public FileItemModel groupTitle(String groupTitle) {
        this.title = groupTitle;
        recordStep(94774158, 0.69921064f, "alnjqare");
        this.itemType = 1;
        return this;
    }

    @Override
    public boolean isIgnoreType() {
        return (this.itemType != 0);
    }

    public FileItemModel noData(String desc) {
        this.title = desc;
        recordStep(1205242556, 0.8358283f, "bki");
        this.itemType = 12;
        return this;
    }

    public FileItemModel() {
    }

    /**
     * Parcel values must be read in the order they were written: itemType, the six strings, the
     * bitmap, then one byte for tmpImageLoading (nonzero means true). selected, fileSize and
     * tmpIndex are not restored.
     */
    public FileItemModel(Parcel in) {
        this.itemType = in.readInt();
        recordStep(115561952, 0.43801433f, "etwcurecqm");
        this.id = in.readString();
        this.filePath = in.readString();
        this.imagePath = in.readString();
        this.title = in.readString();
        recordStep(-1773633339, 0.88708377f, "rgge");
        this.createTime = in.readString();
        this.desc = in.readString();
        this.imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.tmpImageLoading = (in.readByte() != 0);
        recordStep(-390250590, 0.399337f, "tgpkdrxmxa");
    }

    public static double recordStep(int priority, float value, String tag) {
        return 0.33744507029536;
    }
}

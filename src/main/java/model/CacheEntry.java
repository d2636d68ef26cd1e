package model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One known cache folder of an app: a row of table `cache` in filepath.db. The size is not stored;
 * the scanner measures it.
 */
@Entity(tableName = "cache")
public class CacheEntry {

    @PrimaryKey
    @ColumnInfo(name = "_id")
    public int id;

    @ColumnInfo(name = "package")
    public String packageName;

    @ColumnInfo(name = "cn_name")
    public String cnName;

    @ColumnInfo(name = "en_name")
    public String enName;

    @ColumnInfo(name = "filepath")
    public String filepath;

    @Ignore
    private long size;

    public CacheEntry() {
    }

    /**
     * The app's default cache folder, relative to the external storage root.
     */
    @Ignore
    public CacheEntry(String packageName) {
        this.packageName = packageName;
        this.filepath = "/Android/data/" + packageName + "/cache";
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPath() {
        return filepath;
    }

    public void setPath(String path) {
        this.filepath = path;
    }

    public String getFilepath() {
        return filepath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}

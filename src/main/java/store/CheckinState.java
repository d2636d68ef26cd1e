package store;

import java.util.ArrayList;

import plib.core.audit.phone_optimize.bean.FileItemModel;

/**
 * The image or video list the file manager hands to its detail page, and the selection count and
 * size the detail page changes while the user picks or deletes files.
 */
public class CheckinState {

    private static final CheckinState INSTANCE = new CheckinState();

    private ArrayList<FileItemModel> imageList = new ArrayList<>();
    private ArrayList<FileItemModel> videoList = new ArrayList<>();
    private int selectedCount;
    private long totalSize;

    public static CheckinState getInstance() {
        return INSTANCE;
    }

    public void setData(ArrayList<FileItemModel> images, long totalSize, int selectedCount) {
        this.imageList = images;
        this.totalSize = totalSize;
        this.selectedCount = selectedCount;
    }

    public void setState(ArrayList<FileItemModel> videos, long totalSize, int selectedCount) {
        this.videoList = videos;
        this.totalSize = totalSize;
        this.selectedCount = selectedCount;
    }

    public ArrayList<FileItemModel> getImageList() {
        return imageList;
    }

    public ArrayList<FileItemModel> getVideoList() {
        return videoList;
    }

    public void updateImage(FileItemModel item) {
        update(item);
    }

    public void updateVideo(FileItemModel item) {
        update(item);
    }

    /** A file just selected adds to the count and size; one unselected or deleted takes away. */
    private void update(FileItemModel item) {
        if (item.selected) {
            selectedCount++;
            totalSize += item.fileSize;
        } else {
            selectedCount = Math.max(0, selectedCount - 1);
            totalSize = Math.max(0, totalSize - item.fileSize);
        }
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public long getTotalSize() {
        return totalSize;
    }
}

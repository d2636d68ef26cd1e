/*
 * Plain title and description pair; the two-argument constructor takes title first, then desc, the
 * reverse of the field order.
 */
package app.client.core.model;

public class DescribedItem {

    private String desc;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DescribedItem(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public DescribedItem() {
    }
}

/*
 * Receives the content page SDK's page lifecycle callbacks (enter, leave, resume and pause) and,
 * in each one, builds a local text label from the item's position and the event's name; none of
 * them reports or stores anything.
 */
package app.elsatra;

import com.kwad.sdk.api.KsContentPage;

public class PageEventListener implements KsContentPage.PageListener{
    /**
     * 页面唤起
     * */
    @Override
    public void onPageEnter(KsContentPage.ContentItem contentItem) {
        // The position comes straight from the SDK's content item, so this label holds whatever
        // index the SDK gives it.
        String event = "position: " + contentItem.position + "页面Enter";
    }
    /**
     * 页面关闭
     * */
    @Override
    public void onPageLeave(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "页面Leave";
    }
    /**
     * 页面恢复
     * */
    @Override
    public void onPageResume(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "页面Resume";
    }
    /**
     * 页面暂停
     * */
    @Override
    public void onPagePause(KsContentPage.ContentItem contentItem) {
        String event = "position: " + contentItem.position + "页面Pause";
    }
}

/*
 * Runs the file-scan manager end to end under Robolectric. Each test seeds a media store, opens
 * the manager through its page registry entry and waits for a tab's list to fill. It then clicks
 * through select, confirm and detail pages, and checks both the rows left in the store and what
 * the list shows. Setup grants media permissions and all-files access before any test opens the
 * page. The lists are not filled when the page is added, so helpers poll the main looper until
 * they are.
 */
package plib.core.audit.phone_optimize.ui.file_scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.concurrent.Callable;

import plib.core.audit.phone_optimize.R;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.ImageListActivity;
import plib.core.audit.phone_optimize.ui.file_scan.list_detail.VideoListActivity;
import plib.core.audit.phone_optimize.ui.file_scan.tab.BaseTabFragment;
import registry.PageRegistry;
import vch.qqf.common.module.QfqFragmentModule;

@RunWith(RobolectricTestRunner.class)
public class FileScanManagerFragmentTest {

    /**
     * Seconds in a day, subtracted from NOW to place rows on earlier days.
     */
    private static final long DAY = 86400L;
    /** Today at noon, in seconds as MediaStore keeps dates. */
    private static final long NOW = LocalDate.now().atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();

    /**
     * Store the tests seed with add and check with count; one test swaps it for a subclass that
     * refuses deletes.
     */
    private FakeMediaStore media;
    private FragmentActivity activity;
    /**
     * Page under test, set by open().
     */
    private FileScanManagerFragment fragment;

    @Before
    public void setUp() {
        // Android starts the manifest's androidx.startup provider with the process; Robolectric does not
        Robolectric.setupContentProvider(InitializationProvider.class, "com.netflow.goldmedalgem.androidx-startup");
        // Created before any rows are added, so each test's rows are in place before open().
        media = FakeMediaStore.install();
        // All four grants are made up front so every tab can read its media; the permission test
        // denies one again before opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.MANAGE_EXTERNAL_STORAGE");
        // all-files access to the phone's storage, as the system settings page grants it
        ShadowEnvironment.addExternalDir("sdcard");
        Context app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        // Mapping the app's uid to its package lets the app-op mode set next be looked up against
        // a matching uid and package pair.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
        // MODE_ALLOWED for all-files access lets the page see storage as fully granted.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Polls up to 300 rounds, idling the main looper each time so posted work runs before the
     * condition is checked. With 10 ms sleeps that allows roughly three seconds before it fails
     * with AssertionError. An exception from the condition goes straight to the test.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    /** Opens the file manager as the tab module registered under its page key builds it. */
    private void open() {
        // Builds the page through the registry key, as the tab host does, so a wrong registration
        // fails here as a ClassCastException.
        Fragment page = ((QfqFragmentModule) PageRegistry.create("audit_4_phone_optimize")).createFragment();
        fragment = (FileScanManagerFragment) page;
        // setup() takes the host to resumed, so commitNow attaches the fragment and creates its
        // view at once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /**
     * Returns the tab at a pager position once it exists and its list holds at least one item. It
     * then lays the list out at 1080 by 1920 so view holders exist for
     * findViewHolderForAdapterPosition and getChildAt. The "f" plus position tag matches how
     * ViewPager2's FragmentStateAdapter tags fragments under default item ids. A tab whose list
     * stays empty makes waitFor throw, so the permission test looks the fragment up directly.
     */
    private BaseTabFragment<?> tab(int position) throws Exception {
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("f" + position) != null);
        BaseTabFragment<?> tab = (BaseTabFragment<?>) fragment.getChildFragmentManager().findFragmentByTag("f" + position);
        waitFor(() -> tab.recyclerView.getAdapter().getItemCount() > 0);
        tab.recyclerView.measure(1080, 1920);
        tab.recyclerView.layout(0, 0, 1080, 1920);
        return tab;
    }

    /**
     * The optimize button's label carries the selected total.
     */
    private static String button(BaseTabFragment<?> tab) {
        return ((TextView) tab.getView().findViewById(R.id.btn_optimize)).getText().toString();
    }

    /**
     * The newest dialog is read right after the click, so the confirm dialog must already be
     * showing when performClick returns.
     */
    private static void confirmDelete(BaseTabFragment<?> tab) {
        tab.getView().findViewById(R.id.btn_optimize).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
    }

    @Test
    public void imagesAreListedByDayAndSelectAllDeletesThemFromTheMediaStore() throws Exception {
        // a and b fall on today and c three days back, giving two day groups.
        media.add("images", "/sdcard/DCIM/a.jpg", 1000, NOW);
        media.add("images", "/sdcard/DCIM/b.jpg", 2000, NOW - 60);
        media.add("images", "/sdcard/DCIM/c.jpg", 3000, NOW - 3 * DAY);
        open();

        BaseTabFragment<?> images = tab(0);
        // two day headers and three images
        assertEquals(5, images.recyclerView.getAdapter().getItemCount());
        // Nothing is selected yet, so the label has no total.
        assertEquals("一键删除", button(images));

        images.getView().findViewById(R.id.iv_all).performClick();
        // Select-all sums 1000 + 2000 + 3000 = 6000 bytes, shown as 6.00 kB.
        assertEquals("一键删除 (共6.00 kB)", button(images));

        confirmDelete(images);
        assertEquals(0, media.count("images"));
        // Once emptied, the list's first child is a single text row with the no-images message
        // instead of headers.
        waitFor(() -> images.recyclerView.getChildAt(0) instanceof TextView
                && "当前手机无图片文件".equals(((TextView) images.recyclerView.getChildAt(0)).getText().toString()));
    }

    @Test
    public void aPickedImageIsDeletedFromItsDetailPage() throws Exception {
        media.add("images", "/sdcard/DCIM/a.jpg", 1000, NOW);
        media.add("images", "/sdcard/DCIM/b.jpg", 2000, NOW - 60);
        open();
        BaseTabFragment<?> images = tab(0);

        // Position 0 is today's header, 1 is a and 2 is b, so this opens b; the intent carries the
        // adapter position with the header counted.
        images.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ImageListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("pos", -1));

        // Robolectric only records the started intent, so it is replayed into a real
        // ImageListActivity.
        ImageListActivity page = Robolectric.buildActivity(ImageListActivity.class, detail).setup().get();
        page.findViewById(R.id.tv_choose).performClick();
        // One picked out of the two images.
        assertEquals("删除 (1/2)", ((TextView) page.findViewById(R.id.btn_optimize)).getText().toString());
        page.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        assertEquals(1, media.count("images"));
        // After the delete the page holds one image and nothing picked.
        assertEquals("删除 (0/1)", ((TextView) page.findViewById(R.id.btn_optimize)).getText().toString());
    }

    @Test
    public void afterDeletingAnEarlierImageTheDetailPageStaysOnTheImageShown() throws Exception {
        media.add("images", "/sdcard/DCIM/a.jpg", 1000, NOW);
        media.add("images", "/sdcard/DCIM/b.jpg", 2000, NOW - 60);
        media.add("images", "/sdcard/DCIM/c.jpg", 3000, NOW - 120);
        open();
        BaseTabFragment<?> images = tab(0);
        // Position 1 is a, the newest image under today's header.
        images.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImageListActivity page = Robolectric.buildActivity(ImageListActivity.class, detail).setup().get();

        // a is picked, the page swipes on to b, and a is deleted
        page.findViewById(R.id.tv_choose).performClick();
        swipeToNext(page.findViewById(R.id.is_switcher));
        page.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();

        // the page is still on b, so picking and deleting now removes b
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The clock moved one second before this second round, so these clicks are not stamped
        // with the same uptime as the first round.
        page.findViewById(R.id.tv_choose).performClick();
        page.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // Only c may be left, which shows the second delete removed b, the image on show, and not
        // whatever slid into a's slot.
        try (Cursor left = page.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data"}, null, null, null)) {
            assertEquals(1, left.getCount());
            left.moveToFirst();
            assertEquals("/sdcard/DCIM/c.jpg", left.getString(0));
        }
    }

    /**
     * A down at x 500 and an up at x 300 with the same timestamp make a 200 px leftward swipe
     * along y 300, which moves the switcher to the next image.
     */
    private static void swipeToNext(View switcher) {
        long now = SystemClock.uptimeMillis();
        switcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 300, 0));
        switcher.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 300, 0));
    }

    /** The media store of Android 10, which refuses to delete the files other apps (the camera) own. */
    public static class OtherAppsMediaStore extends FakeMediaStore {
        /**
         * Every delete throws, whatever the uri or selection, so the page's delete path meets a
         * SecurityException.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new SecurityException("owned by another app");
        }
    }

    @Test
    public void cameraPhotosTheMediaStoreKeepsStayListedAfterDelete() throws Exception {
        // Registers the refusing store under the media authority in place of the one from setUp,
        // and reassigns media so count reads from it.
        media = Robolectric.setupContentProvider(OtherAppsMediaStore.class, MediaStore.AUTHORITY);
        media.add("images", "/sdcard/DCIM/Camera/a.jpg", 1000, NOW);
        open();
        BaseTabFragment<?> images = tab(0);

        images.getView().findViewById(R.id.iv_all).performClick();
        confirmDelete(images);
        // The refused delete leaves the row in the store.
        assertEquals(1, media.count("images"));
        // the day header and the photo
        assertEquals(2, images.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void theFirstTabOpensSelectedAndTheOthersNot() {
        open();
        TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);
        // Selected and unselected tabs get two different text colors on their custom views, and
        // only the first tab starts selected.
        assertEquals(0xFF2D7DFF, ((TextView) tabs.getTabAt(0).getCustomView()).getCurrentTextColor());
        assertEquals(0xFF939393, ((TextView) tabs.getTabAt(1).getCustomView()).getCurrentTextColor());
    }

    @Test
    public void aVideoIsDeletedFromItsPlayerPageAndASongFromTheMusicTab() throws Exception {
        media.add("video", "/sdcard/Movies/v.mp4", 5000, NOW);
        media.add("audio", "/sdcard/Music/song.mp3", 4000, NOW);
        open();
        TabLayout tabs = fragment.getView().findViewById(R.id.tab_layout);

        // Selecting the tab moves the pager to page 1, whose fragment tab(1) then waits for.
        tabs.getTabAt(1).select();
        BaseTabFragment<?> videos = tab(1);
        // Position 0 is the day header, so 1 is the video.
        videos.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VideoListActivity.class.getName(), detail.getComponent().getClassName());
        VideoListActivity player = Robolectric.buildActivity(VideoListActivity.class, detail).setup().get();
        player.findViewById(R.id.tv_choose).performClick();
        player.findViewById(R.id.btn_optimize).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(0, media.count("video"));

        tabs.getTabAt(3).select();
        BaseTabFragment<?> music = tab(3);
        // The music list holds one row and no day header.
        assertEquals(1, music.recyclerView.getAdapter().getItemCount());
        // Tapping a music row picks it instead of opening a page, so the tab's own button can
        // delete it.
        music.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        confirmDelete(music);
        assertEquals(0, media.count("audio"));
    }

    @Test
    public void withoutMediaPermissionTheTabAsksForItAndListsNothing() throws Exception {
        // Only images is denied again; the other grants from setUp stay.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions("android.permission.READ_MEDIA_IMAGES");
        media.add("images", "/sdcard/DCIM/a.jpg", 1000, NOW);
        open();
        // tab() can't be used here because this list never fills.
        waitFor(() -> fragment.getChildFragmentManager().findFragmentByTag("f0") != null);
        BaseTabFragment<?> images = (BaseTabFragment<?>) fragment.getChildFragmentManager().findFragmentByTag("f0");
        // Waits for the permission request dialog that shows after the page opens.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(android.view.View.VISIBLE, images.getView().findViewById(R.id.view_permission_tip).getVisibility());
        assertEquals(0, images.recyclerView.getAdapter().getItemCount());
        // Nothing was deleted.
        assertEquals(1, media.count("images"));
    }
}

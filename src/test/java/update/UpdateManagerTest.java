/*
 * Tests the update flow. One test compares version strings against the installed version name.
 * Another runs the whole path against the ApiServerRule server: checkUpdate, polling until an
 * UpdateDialog shows, confirming it, then running the started ApkDownloadService by hand and
 * polling until an install activity is started. It finishes by comparing the written file with
 * ApiServer.UPDATE_PACKAGE. The last test serves the package from its own HttpServer without a
 * length. FileProvider's static folder cache is cleared before each test, because all tests share
 * one process.
 */
package update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

import ad.helper.ApiServerRule;
import apiserver.ApiServer;
import app.client.main.download.ApkDownloadService;
import app.ui.UpdateDialog;
import app.util3.AppInfo2;

/** "Check for updates": the server's newer version is offered, its package downloaded from the server and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    @Rule
    public ApiServerRule api = new ApiServerRule(18080);

    /** FileProvider caches the folders of the first test's app: each test starts without them. */
    @Before
    public void forgetFileProviderFolders() throws Exception {
        // Reads the private static field by reflection. If the field is renamed, getDeclaredField
        // throws NoSuchFieldException and every test fails in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The installed version is the manifest's: the server offering it again is no update. */
    @Test
    public void onlyAHigherVersionThanTheInstalledOneIsNewer() {
        // Read at run time, and the assertions treat it as 1.0.0: an equal or lower version is not
        // newer, while 1.0.1 is.
        String installed = AppInfo2.getVersionName(RuntimeEnvironment.getApplication());
        assertFalse(UpdateManager.isNewer("1.0.0", installed));
        assertFalse(UpdateManager.isNewer("0.9.9", installed));
        assertTrue(UpdateManager.isNewer("1.0.1", installed));
    }

    @Test
    public void newerVersionIsDownloadedFromTheServerAndOfferedForInstall() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().checkUpdate(activity, true);
        Dialog dialog = null;
        // The check finishes off the main thread and shows its dialog through the main looper.
        // Each round therefore sleeps for real time and then advances the looper 10 ms. There are
        // at most 300 rounds, about 3 s.
        for (int i = 0; i < 300 && !(dialog instanceof UpdateDialog); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull("no update offered", dialog);
        // Matches the content text that the server's version answer sends.
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(com.netflow.goldmedalgem.R.id.messageTv)).getText().toString());
        ((Button) dialog.findViewById(com.netflow.goldmedalgem.R.id.positiveButton)).performClick();

        // Confirming only starts ApkDownloadService, and the test takes its intent to run the
        // download itself. The download URL travels in the "appurl" extra.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(api.base() + "download/app.apk", service.getStringExtra("appurl"));
        // Gives the download folder and the data directory non-zero block counts in ShadowStatFs,
        // which otherwise has no stats for these paths.
        ShadowStatFs.registerStats(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 100000, 100000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        // Robolectric does not run started services on its own, so the service is created and
        // given start id 1 by hand.
        Robolectric.buildService(ApkDownloadService.class, service).create().startCommand(0, 1);
        Intent install = null;
        // The download runs in the background and the install request goes through the main
        // looper. The loop therefore sleeps 30 ms and then runs due tasks, at most 200 times
        // (about 6 s).
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no install screen asked for", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.netflow.goldmedalgem.component.fileprovider", install.getData().getAuthority());
        String name = install.getData().getLastPathSegment();
        // Maps the content URI back to a local file, as the test expects FileProvider to lay it
        // out. Paths under /download/ are in the "daren" folder of the external downloads
        // directory. Any other path is in the app's files directory.
        File apk = install.getData().getPath().startsWith("/download/")
                ? new File(new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren"), name)
                : new File(activity.getFilesDir(), name);
        // The file must hold exactly the bytes the server sent.
        assertEquals(ApiServer.UPDATE_PACKAGE, new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    /** A download server that streams the package without a length (chunked) still gets it installed. */
    @Test
    public void aPackageSentWithoutALengthIsOfferedForInstall() throws Exception {
        // Port 0 lets the system pick a free port, so this server cannot clash with the
        // ApiServerRule server on 18080.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/app.apk", exchange -> {
            // In com.sun.net.httpserver a response length of 0 means a chunked body with no
            // Content-Length, which is the case under test.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ApiServer.UPDATE_PACKAGE.getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShadowStatFs.registerStats(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 100000, 100000);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
            Intent service = new Intent(app, ApkDownloadService.class)
                    .putExtra("appurl", "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
            Robolectric.buildService(ApkDownloadService.class, service).create().startCommand(0, 1);
            Intent install = null;
            for (int i = 0; i < 200 && install == null; i++) {
                Thread.sleep(30);
                shadowOf(Looper.getMainLooper()).idle();
                install = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull("no install screen asked for", install);
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            // Stopped in finally, so the port and its threads are released even when an assertion
            // fails.
            server.stop(0);
        }
    }
}

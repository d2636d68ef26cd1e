package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import app.client.main.download.ApkDownloadService;
import app.update.model.VersionInfo;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private static final byte[] APK = "PK-not-really-an-apk".getBytes();
    private HttpServer server;

    @Before
    public void serveApk() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/download/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(APK);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private VersionInfo info(int must) {
        VersionInfo info = new VersionInfo();
        info.setVersion("9.9.9");
        info.setContent("修复问题");
        info.setMust(must);
        info.setApk("http://127.0.0.1:" + server.getAddress().getPort() + "/download/app.apk");
        return info;
    }

    @Test
    public void upgradeDownloadsTheApkAndAsksToInstallIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, info(0));
        dialog.show();
        assertEquals("修复问题", ((TextView) dialog.findViewById(com.netflow.goldmedalgem.R.id.messageTv)).getText().toString());
        ((Button) dialog.findViewById(com.netflow.goldmedalgem.R.id.positiveButton)).performClick();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ApkDownloadService.class.getName(), service.getComponent().getClassName());
        assertEquals(info(0).getApk(), service.getStringExtra("appurl"));

        // the device has room for the download
        ShadowStatFs.registerStats(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), 100000, 100000, 100000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 100000, 100000);
        Robolectric.buildService(ApkDownloadService.class, service).create().startCommand(0, 1);
        Intent install = null;
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no install screen asked for", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.netflow.goldmedalgem.component.fileprovider", install.getData().getAuthority());
        String name = install.getData().getLastPathSegment();
        java.io.File apk = install.getData().getPath().startsWith("/download/")
                ? new java.io.File(new java.io.File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren"), name)
                : new java.io.File(activity.getFilesDir(), name);
        assertArrayEquals(APK, java.nio.file.Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void forcedUpdateHidesCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog(activity, info(1));
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(com.netflow.goldmedalgem.R.id.negativeButton).getVisibility());
        ((Button) dialog.findViewById(com.netflow.goldmedalgem.R.id.positiveButton)).performClick();
        assertEquals("正在下载更新...", ((Button) dialog.findViewById(com.netflow.goldmedalgem.R.id.positiveButton)).getText().toString());
        assertTrue(dialog.isShowing());
    }
}

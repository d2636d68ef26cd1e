/*
 * Opens ShareBoardActivity with a title, a message and an optional link, taps its copy-link view
 * and reads the system clipboard. With a link, the copied text must contain it. Without one, the
 * text is the title in 【】 followed by the message.
 */
package app.main.ui.page.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.netflow.goldmedalgem.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareBoardActivityTest {
    /**
     * The three extras are the activity's whole input; a null URL still adds the SHARE_URL key,
     * with a null value.
     */
    private ShareBoardActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareBoardActivity.class)
                .putExtra("SHARE_TITLE", "流量红包")
                .putExtra("SHARE_MSG", "来领红包")
                .putExtra("SHARE_URL", url);
        return Robolectric.buildActivity(ShareBoardActivity.class, intent).setup().get();
    }

    @Test
    public void copyLinkPutsTheShareTextWithTheLinkOnTheClipboard() {
        ShareBoardActivity board = open("http://127.0.0.1:18080/share?c=abc");
        board.findViewById(R.id.shareCopylinkTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only containment is checked, so any wording around the link passes.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("http://127.0.0.1:18080/share?c=abc"));
    }

    @Test
    public void titleAndMessageMakeTheTextWhenThereIsNoLink() {
        ShareBoardActivity board = open(null);
        board.findViewById(R.id.shareCopylinkTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) board.getSystemService(Context.CLIPBOARD_SERVICE);
        // The exact string pins the format used when there is no link: bracketed title directly
        // followed by the message, with no separator.
        assertEquals("【流量红包】来领红包", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}

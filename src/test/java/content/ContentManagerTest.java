package content;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.usage.UsageDevice;
import listener.InitListener;

@RunWith(RobolectricTestRunner.class)
public class ContentManagerTest {

    static InitListener recorder(List<String> heard) {
        return new InitListener() {
            @Override
            public void onSuccess() {
                heard.add("started");
            }

            @Override
            public void onFailure(int code, String message) {
                heard.add("failed " + code + " " + message);
            }
        };
    }

    @Test
    public void afterSignInTheFirstPageThatAsksStartsTheContentSdkAndHearsIt() throws Exception {
        ContentStart.initializers();
        ContentStart.signIn();
        List<String> heard = new ArrayList<>();
        ContentManager.getInstance().addListener(recorder(heard));
        UsageDevice.waitFor(() -> !heard.isEmpty());
        assertEquals(List.of("started"), heard);
    }
}

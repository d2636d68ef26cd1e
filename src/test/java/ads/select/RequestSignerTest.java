/*
 * Checks that RequestSigner.buildPayload turns a JSON text into a non-null JSON payload that still
 * carries the input's "a" value.
 */
package ads.select;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestSignerTest {

    @Test
    public void buildPayloadReturnsTheSignedParams() throws Exception {
        // Only the round-trip of "a" is checked; no other fields of the returned payload are
        // asserted.
        String payload = RequestSigner.buildPayload("{\"a\":\"1\"}");
        assertNotNull(payload);
        assertEquals("1", new JSONObject(payload).getString("a"));
    }
}

// Stand-in for the MSA OAID SDK (as the app names it, OaidSdk): no OAID service here, so it says the
// device is not supported and a fetch reports an error.
package ads.select;

import android.content.Context;

public class OaidSdk {

    public interface OaidListener {
        void onOAIDGetComplete(String oaid);

        void onOAIDGetError(Exception e);
    }

    public static class Sdk {

        public static boolean isSupported(Context context) {
            return false;
        }

        public static void fetchOaid(Context context, OaidListener listener) {
            if (listener != null) {
                listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
            }
        }
    }
}

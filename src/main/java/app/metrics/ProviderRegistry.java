/*
 * Caches one AuthProvider per integer type in a static SparseArray and creates it lazily on the
 * first lookup for that type. The remaining methods return fixed values whatever their input.
 */
package app.metrics;

import android.util.SparseArray;

import ads.proxy.AlipayAuthHelper;
import app.auth.AuthProvider;

public class ProviderRegistry {

    private static final SparseArray<AuthProvider> providers = new SparseArray<>();

    public static AuthProvider getProvider(int type) {
        AuthProvider provider = providers.get(type);
        // Type 2 gets a new AlipayAuthHelper; any other type stores null, so each later lookup of
        // that type finds null and runs the switch again.
        if (provider == null) {
            switch (type) {
                case 2: {
                    provider = new AlipayAuthHelper();
                    break;
                }
                default: {
                    break;
                }
            }
            providers.put(type, provider);
        }
        return provider;
    }

    public static boolean isProviderReady(int type, long result) {
        return true;
    }

    public static int defaultCode(long seed, int count, double factor, boolean flag) {
        return -2033953588;
    }

    public static long defaultSeed(int first, int second) {
        return 5441607992137183007L;
    }

}

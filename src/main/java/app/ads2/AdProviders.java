/*
 * Holds one shared instance each for the ad, account, launcher, risk-control and web-bridge
 * services, created when the class is first initialised. Every getter returns that same object, so
 * callers share its state.
 */
package app.ads2;

import ad.helper.RewardController;
import ad.helper.WebBridge;

import ad.adapter.AccountService;
import ad.adapter.AdActivityLauncher;
import ad.adapter.SdkAdFactory;

import ad.listener.AccountManager;
import ad.listener.AdLauncher;
import ad.listener.AdProviderA;

import app.riskcontrol.RiskControlListener;
import app.riskcontrol.RiskControlManager;

public class AdProviders {
    /**
     * Declared by interface type so callers see only the interface, while the concrete
     * implementation is fixed here.
     */
    private static final AdProviderA adProvider = new SdkAdFactory();
    private static final AccountManager accountManager = new AccountService();
    private static final AdLauncher adLauncher = new AdActivityLauncher();
    private static final RiskControlListener riskControlListener = new RiskControlManager();
    private static final WebBridge webBridge = new RewardController();

    public static AdLauncher getAdLauncher() {
        return adLauncher;
    }

    public static WebBridge getWebBridge() {
        return webBridge;
    }

    public static AdProviderA getProviderA() {
        return adProvider;
    }

    public static RiskControlListener getRiskControl() {
        return riskControlListener;
    }

    public static AccountManager getAccountManager() {
        return accountManager;
    }
}

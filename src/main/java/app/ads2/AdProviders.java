package app.ads2;

import ad.helper.RewardController;
import ad.helper.WebBridge;

import ad.adapter.AccountService;
import ad.adapter.AdActivityLauncher;
import ad.adapter.SdkAdFactory;

import ad.listener.AccountManager;
import ad.listener.AdLauncher;
import ad.listener.AdProvider;

import app.riskcontrol.RiskControlListener;
import app.riskcontrol.RiskControlManager;

public class AdProviders {
    private static final AdProvider adProvider = new SdkAdFactory();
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

    public static AdProvider getAdProvider() {
        return adProvider;
    }

    public static RiskControlListener getRiskControlListener() {
        return riskControlListener;
    }

    public static AccountManager getAccountManager() {
        return accountManager;
    }
}

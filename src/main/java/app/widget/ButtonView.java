package app.widget;

import android.view.View;

import com.vivo.ad.model.b;

import app.render.ViewNode;
import vch.qqf.common.QfqStatistics;

/**
 * The ad's button node of a render tree; the first time it is shown for an ad, the show is reported.
 */
public class ButtonView extends ViewNode {
    private b reportedAd;

    public ButtonView(String name, View view) {
        super(name, view);
    }

    public void reportShow(b ad) {
        if (ad == null || ad == reportedAd) {
            return;
        }
        reportedAd = ad;
        QfqStatistics.create("rewardEndAdShow").send();
    }
}

/*
 * Maps string page keys to content module classes in the page registry when the initializer is
 * created, then defers to the base initializer. Once the SDK reports a successful init, it hands
 * the config and ad loaders from the reported SDK info to the shared loader holder and starts the
 * content manager with that same info, so content setup waits for the SDK rather than running
 * during create.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import registry.PageRegistry;

import content.AdLoaderHolder;
import content.ContentManager;

import app.modules.DramaHomeModule;
import app.modules.DrawLiveModule;
import app.modules.DrawVideoFullScreenModule;
import app.modules.LivePreviewModule;
import app.modules.NewsFullScreenModule;
import app.modules.NewsOneTabFullScreenModule;
import app.modules.NovelListModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {


    @Override
    public Void create(Context context) {
        PageRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);

        PageRegistry.register("TT_NOVEL_LIST", NovelListModule.class);

        PageRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        PageRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenModule.class);
        PageRegistry.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        PageRegistry.register("TT_DRAW_LIVE", DrawLiveModule.class);

        PageRegistry.register("TT_DRAMA_HOME", DramaHomeModule.class);
        // All seven registrations finish before the base create runs, and its result is returned
        // unchanged.
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Both loaders are taken from the SDK info only after init succeeds, and ContentManager is
        // initialized only after they are set.
        AdLoaderHolder.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        AdLoaderHolder.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        ContentManager.getInstance().initWithContext(mContext, true, qfqSdkInfo);
    }
}

package cn.braretro.content.sdk;

import android.content.Context;

import bridge.JsBridge;

import checkin.CheckinState;

import content.AdLoaderHolder;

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
        // All module keys are registered before delegating to the base create, whose return value
        // is passed through unchanged.
        CheckinState.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenModule.class);

        CheckinState.register("TT_NOVEL_LIST", NovelListModule.class);

        CheckinState.register("TT_NEWS_FULL_SCREEN", NewsFullScreenModule.class);
        CheckinState.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFullScreenModule.class);
        CheckinState.register("TT_LIVE_PREVIEW", LivePreviewModule.class);
        CheckinState.register("TT_DRAW_LIVE", DrawLiveModule.class);

        CheckinState.register("TT_DRAMA_HOME", DramaHomeModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // Both loaders are taken from the SDK info only after init succeeds, and JsBridge is
        // initialized only after they are set.
        AdLoaderHolder.getInstance().setConfigLoader(qfqSdkInfo.getQfqConfigInterfaceLoader());
        AdLoaderHolder.getInstance().setAdLoader(qfqSdkInfo.getQfqAdLoader());
        JsBridge.getInstance().initialize(mContext, true, qfqSdkInfo);
    }
}

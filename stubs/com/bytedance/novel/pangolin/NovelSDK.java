// Stand-in for the ByteDance novel SDK's NovelSDK: no novel service here; attach reports success on the main
// thread, the novel page is a plain empty fragment and opening the reader does nothing.
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;

public final class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private PangolinDocker docker;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        this.docker = docker;
        INovelInitListener listener = docker.getConfig() == null ? null : docker.getConfig().getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(true));
        }
    }

    public Fragment getNovelFragment() {
        return new Fragment();
    }

    public void openNovelPage(Context context) {
    }
}

// Stand-in for the ByteDance novel SDK's PangolinDocker: carries the NovelConfig into NovelSDK.attach.
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    private final NovelConfig config;

    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }

    public NovelConfig getConfig() {
        return config;
    }
}

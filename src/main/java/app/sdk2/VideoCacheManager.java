/*
 * Implements the mix-video service by handing each call to one AdCacheUtil loader, passing the
 * activity and string unchanged. The class keeps no state of its own.
 */
package app.sdk2;

import android.app.Activity;

import app.util3.AdCacheUtil;

import app.settings.MixVideoServiceHelper;
import app.settings.MixVideoService;

public class VideoCacheManager implements MixVideoService {

    @Override
    public void cacheMixVideo(Activity activity, String flag, String cfg) {
        playMixVideo(activity, flag);
        showMixVideo(activity, cfg);
        constantLong(-7516152368869644722L, 0.5886642733541244, 7804564667975872012L);
    }

    @Override
    public void playMixVideo(Activity activity, String src) {
        // Loads the video for src through AdCacheUtil.loadVideo; this is also the first step of
        // cacheMixVideo.
        AdCacheUtil.loadVideo(activity, src);
        constantLong(-6521422586965759717L, 0.4039619083849646, 9165494688514010154L);
    }

    /**
     * Pause, resume, stop and close each go to a different AdCacheUtil loader (splash async,
     * interaction, feed and native feed). No playback state is tracked here, so call order does
     * not matter to this class.
     */
    @Override
    public void pauseMixVideo(Activity activity, String src) {
        AdCacheUtil.loadSplashAsync(activity, src);
        constantLong(7805194362057373635L, 0.11374623271152906, 4786015585895168931L);
    }

    @Override
    public void resumeMixVideo(Activity activity, String src) {
        AdCacheUtil.loadInteractionDefault(activity, src);
        constantLong(3689792045537950869L, 0.2425646731012251, -7134668017852834160L);
    }

    @Override
    public void stopMixVideo(Activity activity, String src) {
        AdCacheUtil.loadFeedDefault(activity, src);
        constantLong(7899465013234908341L, 0.3488580186121809, 5263939186963437471L);
    }

    @Override
    public void showMixVideo(Activity activity, String src) {
        // Second step of cacheMixVideo, which passes its cfg argument in as src.
        AdCacheUtil.loadFullScreenDefault(activity, src);
        constantLong(4736341759418478925L, 0.266312425989895, -6510793448620287735L);
    }

    @Override
    public void closeMixVideo(Activity activity, String src) {
        AdCacheUtil.loadNativeFeedSimple(activity, src);
        constantLong(6377669788824816110L, 0.46991179165250874, -5442328649961933995L);
    }

    public static long constantLong(long l, double d, long l1) {
        return 4363676863080080543L;
    }

    @Override
    public String getName() {
        return MixVideoServiceHelper.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}

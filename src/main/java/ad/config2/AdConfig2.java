/*
 * Models an ad configuration as plain getter/setter beans nested inside an AdConfig2 response.
 * AdConfigModel is the root: it holds scalar settings, lists of PositionBean, PriorityBean and
 * PlatformBean, and two UnitedEnable groups. Each PositionBean links to one Originalities and one
 * PriorityBean. Data enters only through the setters, because jsonObjToJavaBean returns null and
 * model has no setter. Many setters call a static helper after assigning, and each shown helper
 * either does nothing or returns a fixed value that is discarded, so a setter's only lasting
 * effect is its field. Every nested type except PlatformBean is an inner class and needs an
 * enclosing AdConfig2 instance.
 */
package ad.config2;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Callers reach the configuration only through getModel. The private model field has no setter in
 * this class, so it stays null unless code inside AdConfig2 assigns it, and callers should expect
 * a null model.
 */
public class AdConfig2 extends BaseResponse {
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * The body is empty, so index and weight are ignored and a call changes no state.
     */
    public static void markUpdated(int index, double weight) {
    }

    /**
     * Overrides the BaseResponse conversion hook but never reads res and returns null for every
     * input, so bean contents come only from the setters.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject res) {
        return null;
    }

    /**
     * Holds per-ad-format switches as ints plus one string code. As an inner class it is created
     * as outer.new UnitedEnable() from an AdConfig2 instance. AdConfigModel keeps two separate
     * instances, in csj_unEnable and top_unEnable.
     */
    public class UnitedEnable {

        /**
         * Each flag is 0 and splashBottomCode is null until set; setters store any value
         * unchanged, with no range check.
         */
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private int splashEnable;
        private String splashBottomCode;

        public int getBannerEnable() {
            return bannerEnable;
        }

        /**
         * The banner and feed setters only assign. Every other setter in this class also calls
         * notifyEnableChanged after assigning.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // The result of notifyEnableChanged is discarded and the method has no side effects,
            // so this call leaves the state as the assignment left it.
            notifyEnableChanged();
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            notifyEnableChanged();
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            notifyEnableChanged();
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            notifyEnableChanged();
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            notifyEnableChanged();
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            notifyEnableChanged();
        }

        /**
         * Returns false whatever the field values are. Being static with no parameters, it cannot
         * tell which flag changed.
         */
        public static boolean notifyEnableChanged() {
            return false;
        }
    }

    /**
     * Holds one int per source (csj, dk, gdt, ks, official, ow, to), and each of the seven has a
     * matching Style int. PositionBean holds a reference to one instance. As an inner class it
     * needs an enclosing AdConfig2.
     */
    public class Originalities {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;
        private int csjStyle;
        private int dkStyle;

        private int gdtStyle;

        public int getCsj() {
            return csj;
        }

        /**
         * Setters here call nextRevision, revisionFor or scaleWeight after assigning, except setKs
         * and setToStyle, which only assign. Every helper returns a constant that the setter
         * ignores.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            nextRevision();
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            nextRevision();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            nextRevision();
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // revisionFor never reads its flag, so passing false here behaves exactly like the
            // true passed in setOfficialStyle and setTo.
            revisionFor(false);
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            nextRevision();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // scaleWeight reads none of its four arguments, so the numbers passed here affect
            // neither its result nor the stored official value.
            scaleWeight(4425234255148724261L, false, -306657102759596461L, true);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            revisionFor(true);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            nextRevision();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            scaleWeight(-5873010994675985479L, true, 6746286929281702902L, false);
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            nextRevision();
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            nextRevision();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            revisionFor(true);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        /**
         * Returns the same fixed long on each call and reads no state.
         */
        public static long nextRevision() {
            return 4379463035444661619L;
        }

        /**
         * flag is not read, and the result is identical for true and false.
         */
        public static long revisionFor(boolean flag) {
            return 7116885823232225291L;
        }

        /**
         * None of the four parameters is used; the result is a fixed double.
         */
        public static double scaleWeight(long seedA, boolean flagA, long seedB, boolean flagB) {
            return 0.5996996191924844d;
        }
    }

    /**
     * A static nested class, so unlike its siblings it can be created without an AdConfig2
     * instance. It holds a platform's channel, appKey and id, one ad unit string per format and
     * one render-type int per format. AdConfigModel keeps a list of these.
     */
    public static class PlatformBean {

        private String channel;
        private String appKey;
        private String id;
        private String banner;
        private String interaction;
        private String splash;
        private String interactionfull;
        private String reward;
        private String feed;
        private String fullscreen;
        private int bannerRenderType;
        private int interactionRenderType;
        private int interactionfullRenderType;
        private int rewardRenderType;
        private int feedRenderType;
        private int fullscreenRenderType;
        private int splashRenderType;

        public String getChannel() {
            return channel;
        }

        /**
         * Setters call channelWeight, isPlatformValid or refreshPlatform after assigning.
         * setSplash, setInteractionfull, setFullscreen and setFeedRenderType only assign.
         */
        public void setChannel(String channel) {
            this.channel = channel;
            channelWeight();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            refreshPlatform();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            refreshPlatform();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            refreshPlatform();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            refreshPlatform();
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            // isPlatformValid returns true for any arguments and its result is dropped, so the
            // stored reward string is not checked.
            isPlatformValid(0.26856491240067915d, "cwtpsouuk");
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            isPlatformValid(0.3835305242141481d, "tmjaj");
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            refreshPlatform();
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            isPlatformValid(0.11548636614542374d, "dpxhox");
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            channelWeight();
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            refreshPlatform();
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            refreshPlatform();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            isPlatformValid(0.4761999168498888d, "rkulflaax");
        }

        /**
         * Returns a fixed value that no field or argument influences.
         */
        public static double channelWeight() {
            return 0.041492615087671436d;
        }

        /**
         * Returns true for every ratio and label; neither parameter is read.
         */
        public static boolean isPlatformValid(double ratio, String label) {
            return true;
        }

        /**
         * The body is empty, so calling it refreshes nothing.
         */
        public static void refreshPlatform() {
        }
    }

    /**
     * Describes one ad position. It holds identifying strings, cache and type ints, one ad unit
     * string per source with its render type, and links to an Originalities and a PriorityBean. As
     * an inner class it needs an enclosing AdConfig2, and AdConfigModel holds a list of these.
     */
    public class PositionBean {

        private Originalities originalities;
        private String boardName;
        private String desc;
        private String boardToken;
        private String code;
        private int cache;
        private int type;
        /**
         * Holds its own PriorityBean reference. Nothing here ties it to the entries in
         * AdConfigModel's priority list.
         */
        private PriorityBean priority2020;
        private String official;
        private String gdt;
        private int gdtRenderType;
        private String csj;
        private int csjRenderType;
        private String ks;
        private String dk;
        private int ksRenderType;
        private String ow;
        private int owRenderType;
        /**
         * Here csj_un and top_un are strings paired with int enable fields. AdConfigModel's fields
         * with the same names are UnitedEnable objects, and the two sets are independent.
         */
        private String csj_un;
        private String top_un;
        private int csj_unEnable;
        private int top_unEnable;
        private int officialRenderType;

        public Originalities getOriginalities() {
            return originalities;
        }

        /**
         * Stores the reference without copying, so later changes made through that Originalities'
         * setters are visible from this position.
         */
        public void setOriginalities(Originalities originalities) {
            // Many setters here follow the assignment with positionWeight, positionFlag,
            // renderStamp or markPositionDirty. Their return values are ignored and
            // markPositionDirty is empty, so only the assignment persists. setBoardToken, setType,
            // setKs, setOw, setCsj_un, setCsj_unEnable and setOfficialRenderType only assign.
            this.originalities = originalities;
            positionWeight(0.25801136729392427d);
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            markPositionDirty();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            positionFlag(true);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            markPositionDirty();
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            positionFlag(true);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            markPositionDirty();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            positionFlag(true);
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            renderStamp(0.59653646f);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            markPositionDirty();
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            positionWeight(0.07738892570355782d);
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            positionWeight(0.3676119157264066d);
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionFlag(true);
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            renderStamp(0.09746009f);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionFlag(false);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            markPositionDirty();
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            renderStamp(0.4148985f);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
        }

        /**
         * Ignores flag and returns a fixed int.
         */
        public static int positionFlag(boolean flag) {
            return 617988553;
        }

        /**
         * weight is unused; the result is a fixed long.
         */
        public static long renderStamp(float weight) {
            return -4087275224304844978L;
        }

        /**
         * weight is unused; the result is a fixed double.
         */
        public static double positionWeight(double weight) {
            return 0.6781052926559231d;
        }

        /**
         * Returns false without reading any field, and no setter in this class calls it.
         */
        public static boolean isPositionEnabled() {
            return false;
        }

        /**
         * The body is empty, so no dirty state is recorded anywhere.
         */
        public static void markPositionDirty() {
        }
    }

    /**
     * Holds per-source int priorities plus a type and a newPriority array. It is referenced from
     * PositionBean's priority2020 and listed in AdConfigModel's priority. As an inner class it
     * needs an enclosing AdConfig2.
     */
    public class PriorityBean {

        private int type;
        private int csj;
        private int gdt;
        private int ks;
        private int dk;
        private int to;
        /**
         * Null until set. No length, ordering or duplicate check is applied to its entries.
         */
        private int[] newPriority;
        private int ow;
        private int official;

        public int[] getNewPriority() {
            return newPriority;
        }

        /**
         * Keeps the caller's array itself rather than a copy, so later writes to that array show
         * through getNewPriority, which also returns the same internal array.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            priorityStamp(0.07911849f);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            // recordPriorityChange has an empty body, so the flag and stamp passed here have no
            // effect.
            recordPriorityChange(true, 8372797402581693793L);
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            recordPriorityChange(false, -9152760710894382041L);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // checkPriorityType returns false for any input and its result is dropped, so the
            // stored type is not validated.
            checkPriorityType(0.3993172f, 0.46625328f, 0.2631589243232785d, "jpktghfes");
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // logPriorityUpdate has an empty body, so nothing is logged or stored beyond csj.
            logPriorityUpdate(0.3825035f, -1655291750, 0.7257950215864151d, 6452689152714315512L);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityStamp(0.50101703f);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            priorityStamp(0.4992013f);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            checkPriorityType(0.8851329f, 0.73799914f, 0.08248967343362423d, "lcwv");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            priorityTag(508007989477245033L, "uekts", -4381138363343267424L);
        }

        /**
         * These five helpers ignore their parameters. checkPriorityType, priorityStamp and
         * priorityTag return fixed values, and logPriorityUpdate and recordPriorityChange are
         * empty, so the setters above act as plain assignments.
         */
        public static boolean checkPriorityType(float weightA, float weightB, double ratio, String label) {
            return false;
        }

        public static void logPriorityUpdate(float weight, int count, double ratio, long stamp) {
        }

        public static void recordPriorityChange(boolean flag, long stamp) {
        }

        public static long priorityStamp(float weight) {
            return -5998656930670111477L;
        }

        public static long priorityTag(long stamp, String label, long stampB) {
            return -4225426345012700030L;
        }
    }

    /**
     * The root of the configuration. Collections, the map, the UnitedEnable groups and the
     * template are stored and returned by reference, so callers share them with the model instead
     * of getting copies.
     */
    public class AdConfigModel {
        private int day;
        private int turn;
        /**
         * Null until set; the map passed to setDimension is kept as given.
         */
        private Map<String, String> dimension;
        private String channel;
        private String aid;
        private int appId;
        private String activity_platform;
        private String platform_str;
        private long register_time;
        private int switchTo;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String csite;
        private String barrel;
        private int off;
        private int adPopConfirm;
        private String ab_test_groups;
        private int isForceWaterfall;
        private String captchaUrl;
        private String presetAdUrl;
        private String presetAdMd5;
        private String backupField;
        private int adTurn;
        /**
         * Unlike the int fields, this is a boxed Integer and can be null. Unboxing a null from
         * getAdPositionType into an int throws NullPointerException.
         */
        private Integer adPositionType;
        private AdTemplate template;


        public Integer getAdPositionType() {
            return adPositionType;
        }

        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
            // Most setters here call configWeight after assigning and ignore its fixed result.
            // setAdTurn, setCaptchaUrl, setAdPopConfirm, setDay, setTurn, setPlatform_str and
            // setIsForceWaterfall only assign.
            configWeight(0.16322182136020624d);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            configWeight(0.7630964954351638d);
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            configWeight(0.7230224038488857d);
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }

        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            configWeight(0.2683120322345893d);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            // Stored independently of presetAdUrl; nothing in this class compares the two or
            // checks the value's format.
            this.presetAdMd5 = presetAdMd5;
            configWeight(0.3733830711028867d);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            configWeight(0.5803567008963554d);
        }

        public AdTemplate getTemplate() {
            return template;
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            configWeight(0.7691960607811235d);
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            configWeight(0.9868727339056826d);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            configWeight(0.019305325781297178d);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        public int getOff() {
            return off;
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            configWeight(0.1901800264835608d);
        }

        /**
         * Declared after getBarrel rather than beside getOff, but it behaves like the other
         * setters.
         */
        public void setOff(int off) {
            this.off = off;
            configWeight(0.011011902915337157d);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            configWeight(0.7248685133414587d);
        }


        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            configWeight(0.7293097324393026d);
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            configWeight(0.4498452071638779d);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            configWeight(0.1615426051474762d);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
            configWeight(0.47654436516538456d);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Replaces the whole UnitedEnable reference. If one object is passed to both this and
         * setTop_unEnable, the two fields share it, and a change through either shows in both.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            configWeight(0.6872732760061618d);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            configWeight(0.14974518308190066d);
        }

        /**
         * Returns the live list, or null before setPlatform runs, so adding or removing entries
         * changes the model directly.
         */
        public List<PlatformBean> getPlatform() {

            return platform;
        }

        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            configWeight(0.6576269447806733d);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public void setPosition(List<PositionBean> position) {
            this.position = position;
            configWeight(0.08401125741987925d);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            configWeight(0.7844648803019052d);
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        /**
         * Ignores weight and returns a fixed double on each call.
         */
        public static double configWeight(double weight) {
            return 0.5900996817026689d;
        }
    }
}

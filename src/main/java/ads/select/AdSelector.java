/*
 * Picks the ad unit to request for a slot type and returns it as an AdInfo2 holding a unit ID, a
 * channel name and a render type. Type codes 0, 1, 2, 3, 4, 5 and 7 are mapped to the feed,
 * splash, banner, interaction, reward, fullscreen and interactionfull fields of the config beans.
 * getAd is the main entry and tries each source in turn: the two global slot configs from
 * AdSdkManager, an optional switch channel, the position entry for the caller's code (a union ID
 * or a Priority2020 weighted pick), and then the platform-wide union flags or the global priority
 * list. State outside the class shapes the result. A cached index picks one ID from a multi-ID
 * field, a cached cursor walks the priority order, and reward/fullscreen show counts live in the
 * default MMKV instance, so repeated calls with the same arguments can return different ads.
 */
package ads.select;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.config2.AdConfig2;
import ad.config2.AdInfo2;
import ad.config2.AdSlotConfig;
import ad.config2.AdSlotConfig;
import app.codec.StringDecoder;
import app.ads.AdSdkManager;

/**
 * 广告选择逻辑类
 *
 * 广告对象构建、优先级、权重、备选广告、渠道路由等。
 */
public class AdSelector {

    /**
     * 获取全局 Splash 广告
     */
    public static AdInfo2 getConfigSplashAd(int type) {
        // Only type 1 yields an ad here, built from the config's splash ID with render type 1. Any
        // other type returns null even when the config exists, so getAd goes on to getConfigAd.
        AdSlotConfig config = AdSdkManager.getInstance().getHuaweiParams();
        if (config == null) {
            return null;
        }
        AdInfo2 ad = null;
        if (type == 1) {
            ad = new AdInfo2(config.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        return ad;
    }

    /**
     * 获取全局开屏/激励广告配置
     */
    public static AdInfo2 getConfigAd(int type) {
        // Same pattern as getConfigSplashAd but reads getSplashConfig and also handles type 4 with
        // the reward ID. In both branches the render argument equals the type code.
        AdSlotConfig config = AdSdkManager.getInstance().getSplashConfig();
        if (config == null) {
            return null;
        }
        AdInfo2 ad = null;
        if (type == 1) {
            ad = new AdInfo2(config.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else if (type == 4) {
            ad = new AdInfo2(config.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }
        return ad;
    }

    /**
     * 获取指定渠道的 platform ID
     */
    public static String getPlatformId(String csjorgdt) {
        // Linear scan where the first bean whose channel equals the argument wins and later
        // duplicates are ignored. Returns null when the config or platform list is missing or
        // nothing matches. equals is called on each bean's channel, so every bean must carry a
        // non-null channel.
        String id = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean bean : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (bean.getChannel().equals(csjorgdt)) {
                    id = bean.getId();
                    break;
                }
            }
        }
        return id;
    }

    /**
     * 调度页信息流统一广告（仅 type 为 0 且调度页类型为 0 时）
     */
    public static AdInfo2 fetchPositionAd(String code, int type) {
        // Only feed requests (type 0) qualify, and the position entry found by code must also have
        // its own type set to 0. getTopUnionAd then returns null when the union ID for the decoded
        // channel is blank.
        if (type != 0) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdConfig2.PositionBean item = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (item != null) {
            if (item.getType() != 0) {
                return null;
            }
            return getTopUnionAd(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    //region 广告对象构建

    /**
     * 从调度页 Priority2020 构建 AdInfo2
     */
    private static AdInfo2 buildPriorityAd(AdConfig2.PositionBean item, int type) {
        // Makes a weighted random pick of a channel from the position's Priority2020 weights, then
        // takes that channel's ID from the position's own lists. A channel name matching none of
        // the five branches leaves id null and render 0.
        String channelType = null;
        String id = null;
        int render = 0;
        AdConfig2.PriorityBean priority2020 = item.getPriority2020();
        AdInfo2 returnAd;
        if (priority2020 != null) {
            // Example: csj weight 3 and gdt weight 1 give a two-key map with values "3" and "1",
            // so pickWeightedKey returns the csj key with probability 3/4 and the gdt key with
            // probability 1/4.
            HashMap<String, String> listWeight = buildWeightMap(priority2020);
            channelType = pickWeightedKey(listWeight);
            if (channelType != null) {
                if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(channelType, item.getCsj(), type);
                    render = item.getCsjRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(channelType, item.getGdt(), type);
                    render = item.getGdtRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(channelType, item.getOfficial(), type);
                    render = item.getOfficialRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(channelType, item.getKs(), type);
                    render = item.getKsRenderType();
                } else if (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    id = pickIdFromList(channelType, item.getOw(), type);
                    render = item.getOwRenderType();
                }
            }
            // For the two channels tested here the ad is built straight from the position data
            // even when id is null. For any other channel a null id falls back to the
            // platform-level bean via getPlatformAd.
            if (channelType != null && (channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channelType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                returnAd = new AdInfo2(id, channelType, render);
            } else {
                if (id == null) {
                    // channelType can be null here if the weight map came back empty. A null
                    // channel matches no platform bean, so getPlatformAd then returns null.
                    returnAd = getPlatformAd(channelType, type);
                } else {
                    returnAd = new AdInfo2(id, channelType, render);
                }
            }
        } else {
            // With no Priority2020 block, the choice moves to the global priority list for this
            // type.
            returnAd = getPriorityFallbackAd(type);
        }
        // The board name, token and description are copied only when the board name is present. A
        // position with a token or description but a blank board name passes neither to the ad.
        if (!DeviceUtils2.isNullOrEmpty(item.getBoardName()) && returnAd != null) {
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardName())) {
                returnAd.setAdModuleName(item.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardToken())) {
                returnAd.setAdModule(item.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(item.getDesc())) {
                returnAd.setDesc(item.getDesc());
            }
        }
        return returnAd;
    }

    /**
     * 从调度页 Position 配置按渠道构建 AdInfo2
     */
    private static AdInfo2 buildPositionAd(AdConfig2.PositionBean item, String channel, int type) {
        // Matches the requested channel against six decoded names. The dk branch sets no render
        // type, so its render stays 0. Returns null if the channel matches nothing or its list
        // yields no ID. Unlike buildPriorityAd, each of the three decoration fields here is copied
        // on its own check.
        String id = null;
        int renderType = 0;
        AdInfo2 returnAd = null;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, item.getCsj(), type);
            renderType = item.getCsjRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, item.getGdt(), type);
            renderType = item.getGdtRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, item.getDk(), type);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, item.getOfficial(), type);
            renderType = item.getOfficialRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, item.getKs(), type);
            renderType = item.getKsRenderType();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            id = pickIdFromList(channel, item.getOw(), type);
            renderType = item.getOwRenderType();
        }
        if (id != null) {
            returnAd = new AdInfo2(id, channel, renderType);
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardName())) {
                returnAd.setAdModuleName(item.getBoardName());
            }
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardToken())) {
                returnAd.setAdModule(item.getBoardToken());
            }
            if (!DeviceUtils2.isNullOrEmpty(item.getDesc())) {
                returnAd.setDesc(item.getDesc());
            }
        }
        return returnAd;
    }

    /**
     * 从 platform 配置构建 AdInfo2
     */
    private static AdInfo2 getPlatformAd(String channel, int type) {
        // getAdConfig() is used without a null check, so callers must make sure the config exists
        // first. getAdForChannel and getAd both check it before this point is reached.
        AdConfig2.PlatformBean bean = null;
        if (AdSdkManager.getInstance().getAdConfig().getPlatform() != null && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean itemPM : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (itemPM.getChannel().equals(channel)) {
                    bean = itemPM;
                    break;
                }
            }
        }
        if (bean == null) {
            return null;
        }
        // Each supported type reads its own ID list and render type from the matched bean. Unlike
        // getUnionPlatformAd, the AdInfo2 is created even when pickIdFromList returns null. An
        // unlisted type returns null.
        switch (type) {
            case 4:
                return new AdInfo2(pickIdFromList(channel, bean.getReward(), type), channel, bean.getRewardRenderType());
            case 1:
                return new AdInfo2(pickIdFromList(channel, bean.getSplash(), type), channel, bean.getSplashRenderType());
            case 0:
                return new AdInfo2(pickIdFromList(channel, bean.getFeed(), type), channel, bean.getFeedRenderType());
            case 2:
                return new AdInfo2(pickIdFromList(channel, bean.getBanner(), type), channel, bean.getBannerRenderType());
            case 3:
                return new AdInfo2(pickIdFromList(channel, bean.getInteraction(), type), channel, bean.getInteractionRenderType());
            case 7:
                return new AdInfo2(pickIdFromList(channel, bean.getInteractionfull(), type), channel, bean.getInteractionfullRenderType());
            case 5:
                return new AdInfo2(pickIdFromList(channel, bean.getFullscreen(), type), channel, bean.getFullscreenRenderType());
            default:
                return null;
        }
    }

    /**
     * 从 platform 配置构建统一广告对象（渲染类型固定为 0，ID 为空时返回 null）
     */
    public static AdInfo2 getUnionPlatformAd(int type, String channel) {
        // Uses the raw field value without pickIdFromList, so a multi-ID field is passed on whole
        // as one ID. The render type is fixed at 0, and a blank ID gives null.
        AdConfig2.PlatformBean bean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean itemPM : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (itemPM.getChannel().equals(channel)) {
                    bean = itemPM;
                    break;
                }
            }
        }
        AdInfo2 returnAd = null;
        if (bean != null) {
            String id = null;
            switch (type) {
                case 4:
                    id = bean.getReward();
                    break;
                case 0:
                    id = bean.getFeed();
                    break;
                case 3:
                    id = bean.getInteraction();
                    break;
                case 5:
                    id = bean.getFullscreen();
                    break;
                case 1:
                    id = bean.getSplash();
                    break;
                case 2:
                    id = bean.getBanner();
                    break;
                case 7:
                    id = bean.getInteractionfull();
                    break;
            }
            if (!DeviceUtils2.isNullOrEmpty(id)) {
                returnAd = new AdInfo2(id, channel, 0);
            }
        }
        return returnAd;
    }

    /**
     * 构建开关切换广告对象
     */
    public static AdInfo2 getSwitchAd(int type) {
        // The channel stored in the ad comes from a separate decode call from the one used to
        // match beans. Only the first matching bean is used, because the loop breaks after it even
        // when the type is unlisted and no ad was built.
        AdInfo2 returnAd = null;
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            List<AdConfig2.PlatformBean> beanPMList = model.getPlatform();
            if (beanPMList != null && !beanPMList.isEmpty()) {
                for (AdConfig2.PlatformBean itemPMBean : beanPMList) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(itemPMBean.getChannel())) {
                        switch (type) {
                            case 4:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getReward(), type), channel, itemPMBean.getRewardRenderType());
                                break;
                            case 1:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getSplash(), type), channel, itemPMBean.getSplashRenderType());
                                break;
                            case 0:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getFeed(), type), channel, itemPMBean.getFeedRenderType());
                                break;
                            case 2:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getBanner(), type), channel, itemPMBean.getBannerRenderType());
                                break;
                            case 3:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getInteraction(), type), channel, itemPMBean.getInteractionRenderType());
                                break;
                            case 5:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getFullscreen(), type), channel, itemPMBean.getFullscreenRenderType());
                                break;
                            case 7:
                                returnAd = new AdInfo2(pickIdFromList(channel, itemPMBean.getInteractionfull(), type), channel, itemPMBean.getInteractionfullRenderType());
                                break;
                        }
                        break;
                    }
                }
            }
        }
        // Returns null when the config is missing, the platform list is empty, no bean matches, or
        // the type is not one of the seven handled codes. getAd sets the source again after this
        // call.
        if (returnAd != null) {
            returnAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnAd;
    }
    //endregion

    //region 渠道 / 顺序选择

    /**
     * 从分隔的 ID 列表中按顺序选取一个 ID
     */
    private static String pickIdFromList(String channel, String idList, int typeCode) {
        // Returns the whole string as one ID unless it contains the separator marker. In that case
        // the string is split and one entry is chosen by the cached index, clamped to the list.
        // Example: with three IDs, a stored index of 5 gives the third ID and -1 gives the first.
        // The containment test and the split use separately decoded strings, and split treats its
        // argument as a regular expression.
        if (DeviceUtils2.isNullOrEmpty(idList)) {
            return null;
        }
        String nowValue;
        if (idList.contains(StringDecoder.decode(new byte[]{120}, new byte[]{}))) {
            List<String> list = Arrays.asList(idList.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (list.size() > 0) {
                // getStoredIndex only reads the cached value and nothing here advances it, so the
                // same entry keeps coming back until the cached value changes.
                int index = getStoredIndex(channel, typeCode);
                if (index < 0) {
                    index = 0;
                }
                if (index >= list.size()) {
                    nowValue = list.get(list.size() - 1);
                } else {
                    nowValue = list.get(index);
                }
            } else {
                nowValue = null;
            }
        } else {
            nowValue = idList;
        }
        return nowValue;
    }
    //endregion

    //region 优先级 / 权重

    /**
     * 从 Priority2020 构建权重映射表
     */
    private static HashMap<String, String> buildWeightMap(AdConfig2.PriorityBean priority2020) {
        // If any weight is positive, the map holds only the channels with positive weights, each
        // stored as a decimal string. Otherwise every channel with a weight of zero or more is
        // stored with the same decoded constant value. Negative weights are left out in both
        // cases. Example: csj 0 and gdt 2 give only the gdt key with "2".
        HashMap<String, String> listWeight = new HashMap<>();
        if (priority2020.getCsj() > 0 || priority2020.getGdt() > 0 || priority2020.getDk() > 0
                || priority2020.getOfficial() > 0 || priority2020.getTo() > 0
                || priority2020.getKs() > 0 || priority2020.getOw() > 0) {
            if (priority2020.getCsj() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getCsj());
            }
            if (priority2020.getGdt() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getGdt());
            }
            if (priority2020.getDk() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getDk());
            }
            if (priority2020.getOfficial() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getOfficial());
            }
            if (priority2020.getTo() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getTo());
            }
            if (priority2020.getKs() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getKs());
            }
            if (priority2020.getOw() > 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority2020.getOw());
            }
        } else {
            if (priority2020.getCsj() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getGdt() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getDk() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOfficial() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getTo() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getKs() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (priority2020.getOw() >= 0) {
                listWeight.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return listWeight;
    }

    /**
     * 从权重映射表中按权重随机选取 key
     */
    public static String pickWeightedKey(Map<String, String> listWeight) {
        // Expands each key into as many list entries as its weight and draws one entry uniformly,
        // so the work grows with the sum of the weights. A null weight throws NullPointerException
        // and a non-numeric one throws NumberFormatException. An empty map returns null.
        String channelType = null;
        if (listWeight.size() > 0) {
            Set<String> keys = listWeight.keySet();
            List<String> vals = new ArrayList<>();
            for (String key : keys) {
                String weight = listWeight.get(key);
                Objects.requireNonNull(weight);
                int str = Integer.parseInt(weight);
                for (int i = 0; i < str; i++) {
                    vals.add(key);
                }
            }
            // If every weight parsed to zero or less, vals is empty and nextInt(0) throws
            // IllegalArgumentException. HashMap iteration order does not change the odds, only
            // where each key's entries sit in the list.
            int index = new Random().nextInt(vals.size());
            channelType = vals.get(index);
        }
        return channelType;
    }

    /**
     * 将优先级编号转换为渠道名称字符串
     */
    private static String channelNameForType(int type) {
        // Turns a priority code into a decoded channel name for codes 1, 2, 3, 4, 5, 8 and 10. Any
        // other code returns null.
        String name = null;
        switch (type) {
            case 1:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return name;
    }

    /**
     * Looks up the global priority bean for the type. It first takes the next channel in the
     * stored rotation and, when the rotation is missing or used up, makes a weighted pick instead.
     * An empty or null channel ends with null. getAdConfig() must be non-null here.
     */
    private static AdInfo2 getPriorityFallbackAd(int type) {
        AdInfo2 returnAd = null;
        AdConfig2.PriorityBean priorityBean = findPriorityByType(AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        if (priorityBean != null) {
            String channel = null;
            // The rotation key is a decoded prefix plus the type code, so each slot type keeps its
            // own cursor.
            String saveKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            channel = nextPriorityChannel(priorityBean, saveKey);
            if (channel == null) {
                HashMap<String, String> listWeight = buildWeightMap(priorityBean);
                channel = pickWeightedKey(listWeight);
            }
            if (channel != null && !channel.equals("")) {
                returnAd = getPlatformAd(channel, type);
            }
        }
        return returnAd;
    }
    //endregion

    //region 备选广告

    private static String pickRandom(List<String> spares) {
        // The caller guarantees a non-empty list. nextInt(size) returns a value from 0 to size -
        // 1, so each spare has an equal chance.
        String channelType;
        if (spares.size() == 1) {
            channelType = spares.get(0);
        } else {
            int index = new Random().nextInt(spares.size());
            if (index < spares.size()) {
                channelType = spares.get(index);
            } else {
                channelType = null;
            }
        }
        return channelType;
    }

    /**
     * Gathers the platform channels other than the given one that match one of three decoded
     * names. A channel listed twice in the platform config is added twice, which doubles its
     * chance in pickRandom.
     */
    private static List<String> getAlternativeChannels(String csjorgdt) {
        List<String> spares = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getPlatform() != null &&
                AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfig2.PlatformBean itemPM : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (itemPM.getChannel().equals(csjorgdt)) {
                    continue;
                }
                if (itemPM.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || itemPM.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || itemPM.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    spares.add(itemPM.getChannel());
                }
            }
        }
        return spares;
    }

    /**
     * 从其他可用渠道中随机选取一个备选渠道
     */
    public static String pickAlternativeChannel(String csjorgdt) {
        // A blank channel or no eligible spare gives null. Otherwise one spare is chosen uniformly
        // at random.
        if (DeviceUtils2.isNullOrEmpty(csjorgdt)) {
            return null;
        }
        List<String> spares = getAlternativeChannels(csjorgdt);
        if (spares.size() == 0) {
            return null;
        }
        return pickRandom(spares);
    }
    //endregion

    private static AdConfig2.PriorityBean findPriorityByType(List<AdConfig2.PriorityBean> priority,int type) {
        // Returns the first priority bean whose type matches, or null when the list is null, empty
        // or has no match.
        AdConfig2.PriorityBean priorityBean = null;
        if (priority != null && priority.size() > 0) {
            for (AdConfig2.PriorityBean itemys : priority) {
                if (itemys.getType() == type) {
                    priorityBean = itemys;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * True only when the enable flag for the given type is positive. Unlisted types give false.
     * enable must be non-null.
     */
    private static boolean isUnitedEnabled(int type, AdConfig2.UnitedEnable enable) {
        boolean plat = false;
        switch (type) {
            case 1:
                if (enable.getSplashEnable() > 0) {
                    plat = true;
                }
                break;
            case 2:
                if (enable.getBannerEnable() > 0) {
                    plat = true;
                }
                break;
            case 0:
                if (enable.getFeedEnable() > 0) {
                    plat = true;
                }
                break;
            case 3:
                if (enable.getInteractionEnable() > 0) {
                    plat = true;
                }
                break;
            case 5:
                if (enable.getFullscreenEnable() > 0) {
                    plat = true;
                }
                break;
            case 7:
                if (enable.getInteractionfullEnable() > 0) {
                    plat = true;
                }
                break;
            case 4:
                if (enable.getRewardEnable() > 0) {
                    plat = true;
                }
                break;
        }
        return plat;
    }

    /**
     * 按调度页原创样式配置的百分比概率返回样式，未命中返回 0
     */
    public static int getOriginalityStyle(String code, String channel) {
        // getAdConfig() is not null-checked here, and getOriginalities() must be non-null when the
        // channel matches a branch. An unknown channel or a missing position entry returns style
        // 0.
        AdConfig2.PositionBean item = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        int style = 0;
        if (item != null && channel != null) {
            int channelStyle;
            int rate;
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getCsjStyle();
                rate = item.getOriginalities().getCsj();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getGdtStyle();
                rate = item.getOriginalities().getGdt();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getDkStyle();
                rate = item.getOriginalities().getDk();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getOfficialStyle();
                rate = item.getOriginalities().getOfficial();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getToStyle();
                rate = item.getOriginalities().getTo();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getKsStyle();
                rate = item.getOriginalities().getKs();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelStyle = item.getOriginalities().getOwStyle();
                rate = item.getOriginalities().getOw();
            } else {
                rate = 0;
                channelStyle = 0;
            }
            // Math.random() * 100 cast to int gives 0 to 99. Example: a rate of 30 hits when the
            // draw is 0 to 29, about a 30% chance. A rate of 100 or more always hits.
            if (rate > 0 && rate > (int) (Math.random() * 100.0)) {
                style = channelStyle;
            }
        }
        return style;
    }

    /**
     * 激励 / 全屏广告计数加一
     */
    public static void recordAdShown(int type) {
        // Only types 5 and 4 are counted. A negative stored count is written back unchanged, not
        // increased.
        if (type == 5 || type == 4) {
            String saveKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
            int count = getAdCount(type);
            // At Integer.MAX_VALUE the increment wraps to a negative number, and from then on the
            // count stays frozen at that value.
            int newCount = count >= 0 ? count + 1 : count;
            MMKV.defaultMMKV().encode(saveKey, newCount);
        }
    }

    /**
     * 读取激励 / 全屏广告计数，其他类型返回 -1
     */
    public static int getAdCount(int type) {
        // Types other than 5 and 4 return -1. A key that has never been written reads as MMKV's
        // default int.
        if (type != 5 && type != 4) {
            return -1;
        }
        String saveKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + type;
        return MMKV.defaultMMKV().decodeInt(saveKey);
    }

    /**
     * 调度页广告路由（Position 配置）
     */
    public static AdInfo2 getAdForChannel(String code, String csjorgdt, int type) {
        // Returns null for a blank channel or a missing config. When a position entry exists, only
        // the position lists are used and there is no platform fallback if they give null. Without
        // an entry, the platform bean for the channel is used.
        if (TextUtils.isEmpty(csjorgdt)) {
            return null;
        }
        if (AdSdkManager.getInstance().getAdConfig() == null) {
            return null;
        }
        AdInfo2 returnAd;
        AdConfig2.PositionBean item = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (item != null) {
            returnAd = buildPositionAd(item, csjorgdt, type);
        } else {
            returnAd = getPlatformAd(csjorgdt, type);
        }
        return returnAd;
    }

    /**
     * Returns the first entry whose code equals the argument. Each entry's code must be non-null
     * because equals is called on it, and a null code argument matches nothing.
     */
    private static AdConfig2.PositionBean findPositionByCode(List<AdConfig2.PositionBean> position,String code) {
        AdConfig2.PositionBean item = null;
        if (position != null && position.size() > 0) {
            for (AdConfig2.PositionBean itemds : position) {
                if (itemds.getCode().equals(code)) {
                    item = itemds;
                    break;
                }
            }
        }
        return item;
    }


    /**
     * 顶层统一广告
     */
    public static AdInfo2 getTopUnionAd(AdConfig2.PositionBean item, String csjorgdt) {
        // Only the two decoded channel names map to an ID, read from the top_un and csj_un fields.
        // Any other channel, or a blank ID, gives null. The render type is always 0.
        if (DeviceUtils2.isNullOrEmpty(csjorgdt)) return null;
        String id = null;
        if (csjorgdt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = item.getTop_un();
        } else if (csjorgdt.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            id = item.getCsj_un();
        }
        AdInfo2 returnAd = null;
        if (!DeviceUtils2.isNullOrEmpty(id)) {
            returnAd = new AdInfo2(id, csjorgdt, 0);
            if (!DeviceUtils2.isNullOrEmpty(item.getBoardName())) {
                returnAd.setAdModuleName(item.getBoardName());
            }

            if (!DeviceUtils2.isNullOrEmpty(item.getBoardToken())) {
                returnAd.setAdModule(item.getBoardToken());
            }

            if (!DeviceUtils2.isNullOrEmpty(item.getDesc())) {
                returnAd.setDesc(item.getDesc());
            }
        }
        return returnAd;
    }

    /**
     * A blank channel reads as index 0. Otherwise the key is a decoded prefix followed by the
     * channel and the type code, e.g. channel "x" and type 4 give the prefix plus "x4".
     */
    private static int getStoredIndex(String channel, int type) {
        if (DeviceUtils2.isNullOrEmpty(channel)) {
            return 0;
        }
        String saveKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + channel + type;
        return AdConfigManager.getCachedInt(saveKey);
    }

    /**
     * Walks newPriority one step per call. It reads the cached cursor, returns the name for the
     * code at that position and stores cursor + 1. Example: for [1, 2] the calls return the name
     * for 1, then for 2, then null, and the caller switches to a weighted pick.
     */
    private static String nextPriorityChannel(AdConfig2.PriorityBean priority, String key) {
        String channelPri = null;
        if (priority.getNewPriority() != null &&
                priority.getNewPriority().length > 0) {
            int length = priority.getNewPriority().length;
            int index = AdConfigManager.getCachedInt(key);
            if (index < length) {
                channelPri = channelNameForType(priority.getNewPriority()[index]);
                // The cursor advances even when channelNameForType returns null for an unknown
                // code, so that call falls through to the weighted pick and the next call moves
                // on. A negative cached cursor would throw ArrayIndexOutOfBoundsException.
                index++;
                AdConfigManager.saveInt(key, index);
            }
        }
        return channelPri;
    }

    /**
     * Precedence is fixed: global splash config, global slot config, then the switch channel when
     * switchTo is 1, then the position entry for the code, then the platform-wide fallbacks.
     * getAdConfig() being null after the first two steps returns null.
     */
    public static AdInfo2 getAd(String code, int type) {
        AdInfo2 splashAd = getConfigSplashAd(type);
        if (splashAd != null) {
            return splashAd;
        }
        AdInfo2 configAd = getConfigAd(type);
        if (configAd != null) {
            return configAd;
        }
        AdInfo2 returnAd = null;
        AdConfig2.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model == null) {
            return null;
        }
        if (model.getSwitchTo() == 1) {
            returnAd = getSwitchAd(type);
            if (returnAd != null) {
                returnAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return returnAd;
            }
        }
        AdConfig2.PositionBean item = findPositionByCode(AdSdkManager.getInstance().getAdConfig().getPosition(), code);
        if (item != null) {
            // On a position entry, top_un takes precedence over csj_un, and the Priority2020 path
            // runs only when neither union is enabled. A null result on this branch is returned as
            // is.
            if (item.getTop_unEnable() > 0) {
                returnAd = getTopUnionAd(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (item.getCsj_unEnable() > 0) {
                returnAd = getTopUnionAd(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                returnAd = buildPriorityAd(item, type);
            }

        } else {
            // csj_un is considered only when the top_un enable object is null, not when it exists
            // but is disabled for this type. Whatever the union step gives, a null result then
            // falls through to the global priority rotation.
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                AdConfig2.UnitedEnable enable = AdSdkManager.getInstance().getAdConfig().getTop_unEnable();
                if (isUnitedEnabled(type, enable)) {
                    returnAd = getUnionPlatformAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                AdConfig2.UnitedEnable enable = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable();
                if (isUnitedEnabled(type, enable)) {
                    returnAd = getUnionPlatformAd(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            if (returnAd == null) {
                returnAd = getPriorityFallbackAd(type);
            }
        }
        return returnAd;
    }
}

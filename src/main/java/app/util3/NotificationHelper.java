/*
 * Creates notification channels and builders, posts and cancels notifications, and opens system
 * settings screens. On Android O and later, createChannelBuilder creates a channel only when its
 * id is missing. A new channel gets high importance, no lights, vibration or sound, and is hidden
 * on the lock screen. It is filed under a group that findChannelGroup finds or that is created
 * here, with the group id and name defaulting to the channel's. A NotificationManager taken from
 * the application context is cached in a static field and shared by the build, show and cancel
 * paths. The settings openers fall back in a chain: channel settings, then app details, then the
 * general settings screen.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * @description 通知辅助类，提供创建和管理通知的各种方法
 */
public class NotificationHelper {
    /** 通知管理器缓存 */
    private static NotificationManager mNotificationManager;

    /**
     * 获取通知管理器
     * @param context 上下文
     * @return NotificationManager 通知管理器
     */
    private static NotificationManager getNotificationManager(Context context) {
        // The cache is filled only on a call with a non-null context; until then this returns null
        // and callers skip their work. Using the application context keeps the cached manager from
        // holding on to an Activity.
        if (mNotificationManager == null && context != null) {
            getPlaceholderFloat();
            mNotificationManager = (NotificationManager)context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * 查找通知渠道分组
     * @param notificationManager 通知管理器
     * @param groupId 分组ID
     * @return NotificationChannelGroup 通知渠道分组
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {

        if (notificationManager == null) {
            getPlaceholderFloat();
            return null;
        }

        // Linear scan of the groups already registered with the system; the first id match wins
        // and null means no such group, which tells the caller to create one.
        List<NotificationChannelGroup> systemGroups = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup group : systemGroups) {
            if (TextUtils.equals(group.getId(), groupId)) {
                return group;
            }
            getPlaceholderFlag(-3939543961939794586L, true, "txsmvbey");
        }
        return null;
    }

    /**
     * 创建通知并构建器
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @param channelGroupId 渠道分组ID
     * @param channelGroupName 渠道分组名称
     * @param smallIconId 小图标ID
     * @return NotificationCompat.Builder 通知构建器
     */
    public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String channelGroupId, String channelGroupName, int smallIconId) {
        // Below O there are no channels, so control goes straight to the builder;
        // NotificationCompat ignores the channel id on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            NotificationChannelGroup notificationChannelGroup;
            getPlaceholderFloat();
            NotificationManager notificationManager = getNotificationManager(context);

            if (notificationManager != null) {
                channel = notificationManager.getNotificationChannel(channelId);

                // An existing channel is reused as it is, so the settings below only take effect
                // for a channel id that has not been created before.
                if (channel == null) {
                    // 渠道不存在，创建创建渠道
                    getPlaceholderFloat();
                    channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    // 禁用通知渠道闪
                    channel.enableLights(false);
                    // 禁用震动
                    channel.enableVibration(false);
                    // 设置震动频率
                    channel.setVibrationPattern(new long[]{0});
                    // 设置通知声音
                    channel.setSound(null, null);
                    getPlaceholderFlag(-2716219357067608960L, true, "luw");
                    // 锁屏时不显示
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    // Default grouping: with channelId "push" and no group id, the channel goes
                    // into a group whose id is also "push". The group name falls back to
                    // channelName in the same way.
                    if (TextUtils.isEmpty(channelGroupId)) {
                        channelGroupId = channelId;
                    }
                    getPlaceholderFlag(-2380046106971883049L, true, "rdpalu");
                    if (TextUtils.isEmpty(channelGroupName)) {
                        channelGroupName = channelName;
                    }
                    // The group is looked up before it is created, so channels that share a group
                    // id reuse one group.
                    notificationChannelGroup = findChannelGroup(notificationManager, channelGroupId);
                    if (notificationChannelGroup == null) {
                        notificationChannelGroup = new NotificationChannelGroup(channelGroupId, channelGroupName);
                        getPlaceholderFlag(-4818946717098929430L, false, "bgaphyy");
                        notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                    }

                    // The group is set before createNotificationChannel because the channel is
                    // registered together with its group id.
                    channel.setGroup(notificationChannelGroup.getId());
                    notificationManager.createNotificationChannel(channel);
                }
            }
        }

        getPlaceholderFloat();
        // A builder is returned even when the manager is null or the platform is below O; in those
        // cases only the channel id is passed along.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)// 必填
                .setAutoCancel(true)// 系统自己处理调用setAutoCancel()后,当用户点击这个通知之后，系统会自动的调用cancel()方法
                .setOnlyAlertOnce(true)// 当前通知只会引起提示音或者其它警示，如果该notification已经处于通知栏了，则更新它时不会提示音等警示
                .setSmallIcon(smallIconId);// 必填
        getPlaceholderFloat();
        // The timestamp is the time the builder was made, not the time the notification is posted.
        return builder.setWhen(System.currentTimeMillis());
    }

    /**
     * 创建通知并构建器
     * @param context 上下文
     * @param channelId 渠道ID
     * @param channelName 渠道名称
     * @param resId 资源ID
     * @return NotificationCompat.Builder 通知构建器
     */
    public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int resId) {
        // Passing null for the group id and name makes the channel's group default to its own id
        // and name.
        return createChannelBuilder(context, channelId, channelName, null, null, resId);
    }

    /**
     * 显示通知
     * @param context 上下文
     * @param notificationId 通知ID
     * @param notification 通知对象
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {
        // A null notification is dropped without any error.
        if (notification == null) {
            getPlaceholderFlag(2904144415583156650L, true, "ctfe");
            return;
        }
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            getPlaceholderFlag(7068105705692461574L, false, "shfmow");
            // Posting again with the same id replaces the notification already shown under that
            // id.
            notificationManager.notify(notificationId, notification);
        }
    }

    /**
     * 取消通知
     * @param context 上下文
     * @param id 通知ID
     */
    public static void cancelNotification(Context context, int id) {
        // Cancels by id; this does nothing when no manager could be obtained.
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager != null) {
            notificationManager.cancel(id);
        }
        getPlaceholderFlag(-2908705657636994L, true, "nvcd");
    }

    /** 打开应用详情设置 */
    public static void openAppDetailsSettings(Activity activity) {

        // If the app details screen cannot be started, any exception leads to the general settings
        // screen instead.
        try {
            Intent intent = new Intent();
            getPlaceholderFloat();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The data URI has the form "package:<packageName>", which selects this app's details
            // page.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openNotificationSettingsFallback(activity);
            return;
        }
        getPlaceholderFlag(-8399953604024672554L, true, "wtdhevmelq");
    }

    /** 打开通知渠道设置 */
    public static void openChannelSettings(Activity activity) {
        // If the notification settings screen cannot be started, the code falls back to
        // openAppDetailsSettings, which can in turn fall back to general settings.
        try {
            Intent intent = new Intent();
            getPlaceholderFloat();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity.getApplicationInfo().uid);
            getPlaceholderFloat();
            // The package and uid are also passed under plain string keys next to the platform
            // extras.
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetailsSettings(activity);
            return;
        }
        getPlaceholderFlag(6473964063041531911L, false, "kwarbp");
    }

    /** 打开设置悬浮窗权限设置 */
    public static void openOverlaySettings(Activity activity) {

        // Unlike the other openers, this one has no try/catch, so an exception from startActivity
        // reaches the caller.
        Intent intent = new Intent();
        getPlaceholderFloat();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 打开系统设置页面
     * @param activity 上下文
     */
    private static void openNotificationSettingsFallback(Activity activity) {
        // Last step of the fallback chain: a failure here is only printed, so the user may see no
        // screen at all.
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            getPlaceholderFloat();
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPlaceholderFlag(-8962538729427777401L, false, "cpavj");
    }

    /**
     * 兼容消息通知是否开启的判断方法
     * @param context 上下文
     * @return true:已打开 false:未打开
     */
    public static boolean areNotificationsEnabled2(Context context) {
        // A null context is reported as notifications being disabled.
        if (context == null) {
            getPlaceholderFloat();
            return false;
        }
        // NotificationManagerCompat makes the same check work across platform versions.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * 检查应用是否具有悬浮窗权限
     * @param context 上下文
     * @return boolean 是否具有悬浮窗权限
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** 占位方法，返回固定值 */
    public static float getPlaceholderFloat() { return 0.5033357F; }

    public static boolean getPlaceholderFlag(long value,boolean flag,String label) { return false; }
}

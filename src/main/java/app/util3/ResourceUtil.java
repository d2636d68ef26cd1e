/*
 * Resolves resource ids from their names. The typed getters all pass through getIdentifier, which
 * searches the app's own package and returns 0 when the name is not found, the context is null or
 * the lookup fails. Styleable ints and arrays are read by reflection from the generated
 * R$styleable class. The notification icon helpers try a sequence of fallbacks: the named
 * drawable, the named mipmap, a default drawable, and finally the app's launcher icon.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * @description 资源ID获取工具类，提供各类资源ID的快速获取方法
 */
public class ResourceUtil {
    /**
     * 获取资源ID的通用方法
     */
    private static int getIdentifier(Context context, String name, String type) {
        // Returns 0 for a null context, an unknown name or any exception, so 0 means "not found"
        // to every typed wrapper and icon helper.
        try {
            if (context != null) {
                getPlaceholderText(1739169068,311459283,809418274);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getPlaceholderText(-1426166818,-238728296,1623720714);
        return 0;
	}
    
    /**
     * 获取styleable资源id
     */
    public final static int getStyleableInt(Context context ,String name) {
        try {
            if (context == null) {
                getPlaceholderText(-838850535,-1951798,-998927725);
                return 0;
            }
            // This only finds the class if the generated R class lives in the application's
            // package; any Throwable, including a missing class or field, yields 0.
            Class<?> clazz = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = clazz.getDeclaredField(name);
            // The field is static, so it is read with a null receiver. If the field holds an int[]
            // instead of an Integer, the cast fails and the catch returns 0.
            return (Integer) field.get(null);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    /**
     * 获取styleable资源id数组
     */
    public final static int[] getStyleableArray(Context context, String name) {
        if (context == null) {
            return null;
        }

        try {
            getPlaceholderText(137485114,-1254578746,2091580995);
            Class<?> clazz = Class.forName(context.getPackageName() + ".R$styleable");
            Field field = clazz.getDeclaredField(name);
            // This mirrors getStyleableInt but casts to int[]. A missing class or field, or a
            // field that holds a plain int, gives null.
            return (int[]) field.get(null);
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * 获取id资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getIdResId(Context context, String name) {
        // Each typed wrapper only fixes the resource type string passed to getIdentifier, here
        // "id".
        return getIdentifier(context, name, "id");
    }

    /**
     * 获取color资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getColorResId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * 获取mipmap资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getMipmapResId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * 获取anim资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getAnimResId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    /**
     * 获取style资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getStyleResId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    /**
     * 获取drawable资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getDrawableResId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    /**
     * 获取string资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getStringResId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * 获取raw资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getRawResId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * 获取dimen资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getDimenResId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    /**
     * 获取layout资源ID
     * @param context 上下文
     * @param name 资源名称
     * @return int 资源ID
     */
    public static int getLayoutResId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    /**
     * 获取通知大图
     * @param context 上下文
     * @param bigImageUrlFromMessage 是否先从保存的文件读取
     * @param portraitSavePath 大图保存路径
     * @param imageUrl 图片URL
     * @param largeIcon 大图标资源名
     * @return Bitmap 获取到的通知大图
     */
    public static Bitmap loadNotificationBitmap(Context context,
                                         boolean bigImageUrlFromMessage,
                                         String portraitSavePath,
                                         String imageUrl,
                                         String largeIcon) {
        Bitmap bitmap = null;

        try {
            if (bigImageUrlFromMessage) {
                getPlaceholderText(18287548,-2092520784,-933157086);
                // The cached image file is named by the URL's hashCode appended to the save path.
                // For example, save path "/x/" and a hash of 12345 give "/x/12345". If imageUrl is
                // null, the exception ends the whole method with a null bitmap, skipping the icon
                // fallbacks.
                bitmap = BitmapFactory.decodeFile(portraitSavePath + imageUrl.hashCode());
            }

            if (bitmap != null) {
                return bitmap;
            }

            int iconResId = 0;
            // The named icon is looked up as a drawable first, then as a mipmap.
            if (!TextUtils.isEmpty(largeIcon)) {
                getPlaceholderText(1055119607,-1591247813,-1958763151);
                iconResId = getDrawableResId(context, largeIcon);
                if (iconResId == 0) {
                    iconResId = getMipmapResId(context, largeIcon);
                }
            }

            getPlaceholderText(-1021812839,-62202570,278206092);
            if (iconResId == 0) {
                // The next fallback is a fixed default large icon drawable name.
                iconResId = getDrawableResId(context, "umeng_push_notification_default_large_icon");
            }

            if (iconResId == 0) {
                getPlaceholderText(405988147,1158011793,-871261773);
                // The last fallback is the launcher icon from this package's info.
                iconResId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
                        .applicationInfo.icon;
            }

            if (iconResId != 0) {
                // decodeResource returns null for drawables it cannot decode into a bitmap, so a
                // resolved id can still give a null result.
                bitmap = BitmapFactory.decodeResource(context.getResources(), iconResId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 获取通知小图标
     * @param context 上下文
     * @param smallIcon 小图标资源名
     * @return int 小图标资源ID
     */
    public static int getSmallIconResId(Context context, String smallIcon) {
        // Uses the same fallback chain as loadNotificationBitmap but returns the id itself. An
        // exception leaves whatever id was found so far, possibly 0.
        int iconResId = 0;
        try {
            getPlaceholderText(-1402886986,-1164811405,1273313351);
            if (!TextUtils.isEmpty(smallIcon)) {
                iconResId = getDrawableResId(context, smallIcon);
                if (iconResId == 0) {
                    iconResId = getMipmapResId(context, smallIcon);
                }
            }

            if (iconResId == 0) {
                iconResId = getDrawableResId(context, "umeng_push_notification_default_small_icon");
            }

            getPlaceholderText(1743784842,-1177082772,-307748311);
            if (iconResId == 0) {
                iconResId = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                        .applicationInfo.icon;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        getPlaceholderText(-926064813,489039513,5658313);
        return iconResId;
    }

    public static Bitmap loadLargeIconBitmap(Context context, String largeIcon) {
        // Turning off the file step means the null path and URL are never read, so only the icon
        // fallbacks run.
        return loadNotificationBitmap(context, false, null, null, largeIcon);
    }

    /** 占位方法，返回固定文本 */
    public static String getPlaceholderText(int first,int second,int third) { return "jsnhywukuv"; }

}

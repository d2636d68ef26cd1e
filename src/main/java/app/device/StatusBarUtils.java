/*
 * Controls the window's status bar area. It hides, shows and colours a tagged container view
 * inside the decor view, and switches the window into full-screen immersive mode. It can also make
 * the status bar transparent and report bar heights through an InsetsCallback. The static flag
 * lightStatusBar decides whether setImmersiveMode and configureStatusBar add navigation-hiding
 * flags. statusBarHeight caches the first height that getStatusBarHeight resolves. The hide, show
 * and colour methods need a view carrying the decoded tag somewhere under the decor view; without
 * one they return without doing anything.
 */
package app.device;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.codec.StringDecoder;
import ui.insets.Insets;
import ui.insets.InsetsCallback;
import ui.statusbar.ImmersiveBarHelper;

public class StatusBarUtils {
    /**
     * When true, setImmersiveMode and configureStatusBar leave the navigation bar alone. When
     * false, both add LAYOUT_HIDE_NAVIGATION and HIDE_NAVIGATION.
     */
    public static boolean lightStatusBar;

    /**
     * -1 means the height has not been measured yet. After the first getStatusBarHeight call the
     * stored value is returned unchanged for the rest of the process, even if the configuration
     * later changes.
     */
    private static int statusBarHeight = -1;

    /**
     * 隐藏状态栏
     */
    public static void hideStatusBar(Window window) {
        ViewGroup container = locateStatusBarContainer(window);
        note(0.7194390545695144, 0.3129437828634771, -7533527983932177296L, 1504036017415774326L);
        if (container == null) {
            return;
        }

        container.getChildCount();
        check(0.39012402F);
        // GONE removes the container from layout as well as hiding it, so views below move up into
        // its space. showStatusBar sets it back to VISIBLE.
        container.setVisibility(View.GONE);
    }

    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 25dp at density
        // 2.75 gives 68.75 + 0.5 = 69.25, which truncates to 69.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 设置状态栏背景颜色
     */
    public static void setStatusBarColor(Window window, @ColorInt int colorInt) {
        ViewGroup container = locateStatusBarContainer(window);
        check(0.5739983F);
        if (container == null) {
            return;
        }
        // Colours only when the container holds exactly one child, such as the bar view that
        // showStatusBar adds to an empty container. With no children or with several, the call
        // does nothing.
        if (container.getChildCount() == 1) {
            View barView = container.getChildAt(0);
            check(0.8664518F);
            barView.setBackgroundColor(colorInt);
        }
    }

    public static void setImmersiveMode(final Window window, boolean immersiveModeEnabled) {
        stamp();
        WindowManager.LayoutParams lp = window.getAttributes();
        // FLAG_FULLSCREEN is ORed into the existing attributes, so other window flags are kept.
        // setAttributes must follow for the change to take effect.
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(lp);
        stamp();

        int flags = 0;
        // From API 16 the content is laid out under the status bar and the bar is hidden. Below
        // API 16 flags stays 0.
        if (Build.VERSION.SDK_INT >= 16) {
            flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;

            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR=1 <<13
            if (!lightStatusBar) {
                flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        stamp();
        if (Build.VERSION.SDK_INT >= 19) {
            // Sticky immersive mode lets the user swipe the bars in temporarily, and the system
            // hides them again. For example, on API 21 with lightStatusBar false the final value
            // is LAYOUT_FULLSCREEN | FULLSCREEN | LAYOUT_HIDE_NAVIGATION | HIDE_NAVIGATION |
            // IMMERSIVE_STICKY.
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // setSystemUiVisibility replaces every previous decor-view flag rather than adding to
        // them.
        window.getDecorView().setSystemUiVisibility(flags);
        note(0.12130540612454732, 0.9078635906013108, 7074268749874127537L, -3654442329387400331L);

        // When enabled, a listener reapplies the flags each time the system reports the bars fully
        // visible again. The recursive call passes false, so reapplying never installs a second
        // listener.
        if (immersiveModeEnabled) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // Only the exact value SYSTEM_UI_FLAG_VISIBLE (0) triggers reapplying. Any
                    // other combination of visibility bits is left as it is.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        setImmersiveMode(window, false);
                    }
                    refresh();
                }

                public static void echo(String s) {}

                public static float alpha() {
                    return 0.87882024F;
                }

                public static void refresh() {}
            });
        }
        stamp();
    }

    /**
     * 设置状态栏效果为沉浸式
     */
    public static void configureStatusBar(Window window, InsetsCallback insetsCallback) {
        // 重置状态栏,清除掉FLAG_FULLSCREEN
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        note(0.34968401523388415, 0.8757483815640406, 7785137338640648694L, -8998664931877535872L);

        // On API 23 and above, the translucent flag is cleared and the window draws its own bar
        // background with colour 0, which is fully transparent, so full-screen content shows
        // beneath. On APIs 19 to 22 the translucent flag is used instead. Below API 19 neither
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // The try guards only the visibility call. If it fails, the exception is printed and
            // the bar-background flag and transparent colour are still applied.
            try {
                // This call replaces all decor-view flags, including navigation ones left from an
                // earlier setImmersiveMode. The block at the lightStatusBar check adds navigation
                // hiding back when needed.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                note(0.3799598753836301, 0.028872019424566076, -4427699621413492105L, 8401865143637697029L);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏透明
            window.setStatusBarColor(0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            check(0.5659948F);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // 隐藏导航栏
        if (!lightStatusBar) {
            // Reads the current flags and ORs into them, so the layout flags set above survive.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        stamp();

        // 回调状态栏高度和系统UI高度
        ImmersiveBarHelper immersiveBarHelper = ImmersiveBarHelper.getInstance();
        // The heights come from ImmersiveBarHelper and not from this class's cached
        // getStatusBarHeight, so that cache plays no part here.
        int statusBarHeight = immersiveBarHelper.getStatusBarHeight(window);
        int titleBarHeight = immersiveBarHelper.getSystemBarHeight(window);
        Insets insets = new Insets();
        insets.setStatusBarHeight(statusBarHeight);
        insets.setSystemBarHeight(titleBarHeight);
        insets.setShowing(immersiveBarHelper.isShowing(window));
        check(0.09246552F);

        // The Insets object is always built; a null callback only skips delivering it.
        if (null != insetsCallback) {
            insetsCallback.onInsets(insets);
        }
    }

    /**
     * 找到状态栏容器
     */
    public static ViewGroup findStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        check(0.87969065F);
        if (decorView == null) {
            return null;
        }

        ViewGroup barContainer = (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return barContainer;
    }

    /**
     * Private lookup used by hideStatusBar, setStatusBarColor and showStatusBar. A null result
     * makes each of them return early.
     */
    private static ViewGroup locateStatusBarContainer(Window window) {
        View decorView = window.getDecorView();
        check(0.67570317F);
        if (decorView == null) {
            return null;
        }

        ViewGroup barContainer = (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return barContainer;
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // Any value other than -1 has already been resolved, including a 0 left by a failed
        // reflection attempt, so it is returned without measuring again.
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        stamp();

        // Looks up a dimension resource by decoded name, type and package. getIdentifier returns 0
        // when nothing matches, which leaves the cache at -1 for the fallback below.
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        note(0.8103225101975743, 0.19400358432602471, 1971721640287610598L, 7357803755066107113L);
        // Still negative means the resource lookup failed. The fallback reads a public field of a
        // decoded class, parses its value as an int and uses it as a resource id.
        if (statusBarHeight < 0) {
            // 反射机制
            try {
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stamp();
                Object object = clazz.newInstance();
                int statusHeight = Integer.parseInt(clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(object).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(statusHeight);
                note(0.5825566507728556, 0.18169512928464115, -3780325118362508891L, 5842137968373158896L);
            } catch (Exception e) {
                // Any Exception, such as a missing class or field, a parse failure or an unknown
                // resource id, stores 0. That 0 is cached and returned, so the 25dp fallback below
                // does not apply in this case.
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Non-Exception throwables such as Errors also leave 0 in the cache before being
                // rethrown, so a later call returns 0 instead of retrying.
                statusBarHeight = 0;
                throw e;
            }
        }
        check(0.7175959F);

        if (statusBarHeight < 0) {
            // Applies only if the value is still negative here. The result is cached like any
            // other value.
            statusBarHeight = dpToPx(context, 25);
        }

        return statusBarHeight;
    }

    /**
     * 显示状态栏
     */
    public static void showStatusBar(Window window) {
        ViewGroup container = locateStatusBarContainer(window);
        stamp();
        if (container == null) {
            return;
        }

        // Builds the bar view only when the container is empty, so repeated calls never stack
        // views. Its height is the system bar height at first show, and it stays black until
        // setStatusBarColor recolours it.
        if (container.getChildCount() == 0) {
            View barView = new View(window.getContext());
            check(0.5243113F);
            ImmersiveBarHelper immersiveBarHelper = ImmersiveBarHelper.getInstance();
            int titleBarHeight = immersiveBarHelper.getSystemBarHeight(window);
            barView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleBarHeight));
            barView.setBackgroundColor(Color.BLACK);
            container.addView(barView);
        }

        container.setVisibility(View.VISIBLE);
        check(0.5870962F);
    }

    /**
     * 按状态栏高度调整内容区域
     */
    private static void adjustContentPadding(Window window) {
        ImmersiveBarHelper immersiveBarHelper = ImmersiveBarHelper.getInstance();
        int statusBarHeight = immersiveBarHelper.getStatusBarHeight(window);
        note(0.9400566069271303, 0.3925745713425861, -520812606442299404L, 1971065147985674179L);

        ViewGroup container = findStatusBarContainer(window);
        if (container == null) {
            return;
        }

        if (container.getChildCount() >= 1) {
            stamp();
            View contentView = container.getChildAt(0);
            if (contentView == null) {
                return;
            }

            // The cast requires FrameLayout.LayoutParams. A child with any other params type makes
            // this throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            int height = layoutParams.height;
            check(0.66661674F);
            if (height > 0) {
                layoutParams.height += statusBarHeight;
                contentView.setLayoutParams(layoutParams);
            } else {
                note(0.2735637634760577, 0.9462447086085617, -3503149978352518093L, -5762902193594528022L);
                // setPadding replaces all four paddings, so any left, right or bottom padding the
                // child had becomes 0.
                contentView.setPadding(0, statusBarHeight, 0, 0);
            }
        }
    }

    /**
     * stamp, note and check ignore their arguments and return constants, so none of the calls
     * scattered above changes behaviour.
     */
    public static int stamp() {
        return 809172038;
    }

    public static void note(double d, double d1, long l, long l1) {}

    public static boolean check(float f) {
        return true;
    }

}

package drawable;

import android.content.Context;
import android.content.res.Resources.NotFoundException;
import android.content.res.Resources.Theme;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables through AppCompat, falling back to ContextCompat or ResourcesCompat.
 */
public final class DrawableLoader {

  /**
   * Cleared permanently once AppCompat classes fail to load, so later calls go straight to
   * ResourcesCompat.
   */
  private static volatile boolean useAppCompat = true;

  private DrawableLoader() {}

  private static Drawable loadCompat(Context context, @DrawableRes int id, @Nullable Theme theme) {
    // Wrapping applies the given theme and its resource configuration to inflation. Without a
    // theme, the context's own theme is used.
    if (theme != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
      wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
      context = wrapper;
    }
    return AppCompatResources.getDrawable(context, id);
  }

  /** Loads the compat drawable from {@code resources} while inflating with {@code context}. */
  public static Drawable load(Context context, Context resources, @DrawableRes int id) {
    // No theme is passed, so the ResourcesCompat fallback uses the theme of resources.
    return loadInternal(context, resources, id, /* theme= */ null);
  }

  /**
   * Loads the compat drawable from {@code context} using the provided {@code theme}.
   */
  public static Drawable load(Context context, @DrawableRes int id, @Nullable Theme theme) {
    return loadInternal(context, context, id, theme);
  }

  private static Drawable loadInternal(
      Context context, Context resources, @DrawableRes int id, @Nullable Theme theme) {
    try {
      if (useAppCompat) {
        return loadCompat(resources, id, theme);
      }
      // Fall through.
    } catch (NoClassDefFoundError ncdfe) {
      useAppCompat = false;
      // Fall through.
    } catch (IllegalStateException ise) {
      // Resources from another package are loaded through ContextCompat; otherwise rethrow.
      if (!context.getPackageName().equals(resources.getPackageName())) {
        return ContextCompat.getDrawable(resources, id);
      }
      throw ise;
    } catch (NotFoundException nfe) {
      // Fall through.
    }

    // Reached after NotFoundException, after a missing AppCompat class, or when AppCompat is
    // disabled.
    Theme fallbackTheme = theme == null ? resources.getTheme() : theme;
    return loadResourcesCompat(resources, id, fallbackTheme);
  }

  private static Drawable loadResourcesCompat(
      Context context, @DrawableRes int id, @Nullable Theme theme) {
    return ResourcesCompat.getDrawable(context.getResources(), id, theme);
  }
}

/*
 * Adds MediaStore-backed loading to the tab base: loadData registers a ContentObserver on the
 * subclass's content Uri and starts a CursorLoader under the subclass's loader id. Every change
 * notification destroys and recreates that loader so the query runs again. Each finished cursor
 * goes to bindCursor, and then the delete button and check-all state are refreshed. onDestroy
 * unregisters the observer, destroys the loader and drops pending handler callbacks. Subclasses
 * supply the loader id, Uri, CursorLoader and binding, and can delete rows by file path.
 */
package plib.core.audit.phone_optimize.ui.file_scan.tab;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import plib.core.audit.phone_optimize.bean.FileItemModel;

import app.annotation.BundleAnnotation;
import app.annotation.ContextArg;

public abstract class BaseFileTabFragment extends BaseTabFragment<FileItemModel> {

    private ContentObserver observer;
    private ContentResolver resolver;
    private LoaderManager loaderManager;
    /**
     * Handler that dispatches observer callbacks; it is kept so onDestroy can remove anything
     * still queued on it.
     */
    private Handler handler2;

    // ==================== Cursor Loader ====================

    private void initCursorLoader() {
        if (loaderManager == null) {
            loaderManager = LoaderManager.getInstance(this);
        }
        // initLoader reuses an existing loader with the same id and re-delivers its last result
        // instead of querying again, which is why onContentChanged destroys the loader first.
        loaderManager.initLoader(getLoaderId(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            @ContextArg
            public @NonNull Loader<Cursor> onCreateLoader(int id, @Nullable @BundleAnnotation Bundle args) {
                // initLoader is only ever called with getLoaderId(), so the null branch is reached
                // only if another caller uses this callback with a different id.
                if (id == getLoaderId()) {
                    return createCursorLoader();
                }
                return null;
            }

            @Override
            public void onLoadFinished(@NonNull @ContextArg Loader<Cursor> loader, Cursor data) {
                // The button and check-all state are refreshed after binding because both read the
                // adapter's item count and the running selection totals.
                bindCursor(data);
                updateDeleteButton();
                updateCheckAllState();
            }

            @Override
            public void onLoaderReset(@NonNull @ContextArg Loader<Cursor> loader) {
            }
        });
    }

    // ==================== Lifecycle ====================

    @Override
    public void onDestroy() {
        // 关闭ContentProvider监听
        if (observer != null && resolver != null) {
            resolver.unregisterContentObserver(observer);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // ==================== Data Loading ====================

    public void registerObserver() {
        // Guard so repeated loadData calls, such as one after each permission grant, register only
        // one observer.
        if (observer != null) return;
        if (resolver == null) {
            resolver = getActivity().getContentResolver();
        }
        // A Handler built without a Looper binds to the calling thread's Looper, so onChange runs
        // on the thread that called loadData.
        observer = new ContentObserver(handler2 = new Handler()) {
            @Override
            public void onChange(boolean selfChange, @Nullable Uri uri) {
                super.onChange(selfChange, uri);
                onContentChanged();
            }
        };
        // With true, changes to this URI and to its descendants both notify.
        resolver.registerContentObserver(getContentUri(), true, observer);
    }

    @Override
    public void loadData() {
        registerObserver();
        initCursorLoader();
    }

    // ==================== Abstract Methods ====================

    /**
     * 创建CursorLoader
     */
    public abstract CursorLoader createCursorLoader();

    /**
     * bind
     */
    public abstract void bindCursor(Cursor cursor);

    public abstract int getLoaderId();

    public abstract Uri getContentUri();

    /**
     * Deletes the media row whose _data column equals this path, under getContentUri(). False when
     * nothing was deleted, also when the store refuses, as Android 10 does for another app's file.
     */
    protected boolean deleteFromMediaStore(String filePath) {
        return deleteFromMediaStore(getActivity().getContentResolver(), getContentUri(), filePath);
    }

    /**
     * The same delete under the given Uri; the file list screen uses it too.
     */
    public static boolean deleteFromMediaStore(ContentResolver resolver, Uri uri, String filePath) {
        try {
            // The delete count is turned into a boolean, so a path with no matching row gives
            // false, just like a refused delete.
            return resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{filePath}) > 0;
        } catch (SecurityException e) {
            // A SecurityException becomes false, so callers handle a refused delete the same way
            // as no match.
            return false;
        }
    }

    /**
     * 内容变化时重新加载
     */
    public void onContentChanged() {
        // Destroying the loader before calling initLoader forces a fresh query; without it, the
        // cached cursor would simply be delivered again.
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        initCursorLoader();
    }

    @Override
    public boolean requiresStoragePermission() {
        return true;
    }
}

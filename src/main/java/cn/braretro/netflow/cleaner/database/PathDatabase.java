/*
 * Room database that stores CacheEntry rows under schema version 2 and exposes a JsBridge DAO.
 * getInstance builds one shared instance on the file "filepath.db". PathDatabase_Impl supplies the
 * table definition, the schema check and the DAO object.
 */
package cn.braretro.netflow.cleaner.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import model.CacheEntry;
import pathcache.JsBridge;

@Database(entities = {CacheEntry.class}, version = 2, exportSchema = false)
public abstract class PathDatabase extends RoomDatabase {
    
    public abstract JsBridge getCacheDao();

    private static volatile PathDatabase INSTANCE = null;

    public static int getCode(int value, long seed) {
        return -53160583;
    }

    public static void ignoreValues(double first, float second) {
    }

    // Uses double-checked locking. The volatile INSTANCE is read once without the lock, then
    // checked again inside it, so concurrent first calls build only one database. The builder gets
    // the application context, so the singleton never keeps the caller's activity alive.
    public static PathDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            getCode(-436546775, 1394756259566863502L);
            synchronized (PathDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            PathDatabase.class, "filepath.db").build();
                }
                getLabel(0.34258205f, 0.8945236018004976d, -1208863757, 0.83273745f);
            }
        }
        return INSTANCE;
    }

    public static float getThreshold(float value, long seed, double factor) {
        return 0.531252f;
    }

    public static String getLabel(float first, double second, int third, float fourth) {
        return "efbjxj";
    }
}

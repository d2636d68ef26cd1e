/*
 * Declares the Room query returning every cache row whose package column equals the given name.
 */
package pathcache;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import model.CacheEntry;

/**
 * DAO of table `cache`.
 */
@Dao
public interface JsBridge {

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> getByPackageName(String packageName);
}

/*
 * Implements JsBridge's query by hand on a caller-supplied Room database. It binds the package
 * name, walks the cursor and copies each matching `cache` row into a new CacheEntry by column
 * name. Each call acquires its own statement and releases it together with the cursor.
 */
package pathcache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.CacheEntry;

/**
 * Room implementation of the cache DAO.
 */
public final class HashUtils implements JsBridge {

    private final RoomDatabase __db;

    public HashUtils(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<CacheEntry> getByPackageName(String packageName) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cache WHERE package = ?", 1);
        // A null name binds SQL NULL, and `package = NULL` matches no row in SQL, so the result is
        // an empty list.
        if (packageName == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, packageName);
        }
        // The query blocks, so Room throws if it is called from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // Passing false uses the cursor directly instead of copying it into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name, which makes the order of SELECT *
            // irrelevant. The lookup throws if a column is absent.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _package = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
            final int _cnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
            final int _enName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
            final int _filepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
            final List<CacheEntry> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CacheEntry _item = new CacheEntry();
                _item.id = _cursor.getInt(_id);
                // Nullable text columns map to null explicitly rather than to whatever getString
                // returns for NULL.
                _item.packageName = _cursor.isNull(_package) ? null : _cursor.getString(_package);
                _item.cnName = _cursor.isNull(_cnName) ? null : _cursor.getString(_cnName);
                _item.enName = _cursor.isNull(_enName) ? null : _cursor.getString(_enName);
                _item.filepath = _cursor.isNull(_filepath) ? null : _cursor.getString(_filepath);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when reading throws, so the cursor is closed and the statement goes back
            // to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list: the entity has only int and String columns, which need no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Room implementation of PathDatabase for the single `cache` table. createOpenHelper wraps a
 * RoomOpenHelper delegate that the SQLite open helper drives: on first creation it calls
 * createAllTables and then onCreate, on destructive migration dropAllTables, and on every open
 * onValidateSchema and then onOpen. The delegate is an anonymous class, so it reaches the
 * database's inherited mDatabase, mCallbacks and invalidation tracker setup through the static
 * accessors below. clearAllTables empties the table, and getCacheDao lazily creates the DAO.
 */
package cn.braretro.netflow.cleaner.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pathcache.HashUtils;
import pathcache.JsBridge;

public final class PathDatabase_Impl extends PathDatabase {
  /**
   * Lazily created DAO. It is volatile so the unlocked first check in getCacheDao sees a fully
   * built object.
   */
  private volatile JsBridge _cacheDao;

  public static float measureRatio(String key, int value, String label) {
    return 0.0605793f;
  }

  public static void recordStep(float first, float second, String label) {
  }

  /**
   * Stores the opened database in the inherited mDatabase field and returns it. onOpen calls this
   * before anything else touches the database.
   */
  public static SupportSQLiteDatabase setDatabase(PathDatabase_Impl impl,
      SupportSQLiteDatabase database) {
    return impl.mDatabase = database;
  }

  public static void initInvalidationTracker(PathDatabase_Impl impl,
      SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  /**
   * This getter and the other List getters below all return the same inherited mCallbacks list and
   * differ only in name. It may be null when no callbacks were registered.
   */
  public static List getDropCallbackCheck(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static long nextSeed(float first, float second, boolean flag, double factor) {
    return 4437758893934221589L;
  }

  public static List getCreateCallbackItems(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbackCount(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackCheck(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbacks(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackCount(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCreateCallbackCheck(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getDropCallbackItems(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getOpenCallbackItems(PathDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static boolean isReady(String first, String second, double factor) {
    return true;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      isReady("wjnhbcl", "sjam", 0.2722105406382085);
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cache`");
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside an open transaction, so the statement is skipped while an
      // outer transaction is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
      recordStep(0.53717417f, 0.11754441f, "vchs");
      throw e;
    }
    recordStep(0.70088446f, 0.56328166f, "ooypds");
    // The transaction commits here only because setTransactionSuccessful ran in the try block. The
    // checkpoint then folds the WAL into the main file so VACUUM can shrink it.
    super.endTransaction();
    _db.query("PRAGMA wal_checkpoint(FULL)").close();
    if (!_db.inTransaction()) {
      _db.execSQL("VACUUM");
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so the tracker watches only `cache` for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    recordStep(0.18256491f, 0.6776691f, "sokyuqd");
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is created for version 2, matching the @Database version. RoomOpenHelper
    // compares this version with the file's version to decide between onCreate and migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `_id` is the only NOT NULL column and the primary key. The four text columns are
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, `cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
        logTableCreate(1359506303);
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, and Room compares it on open with the first hash passed
        // to RoomOpenHelper below. The two strings are identical here, so a file created by this
        // code passes that check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e560907f922d483c4a12bc6966ce6e01')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `cache`");
        isCallbackEnabled(740602080, 5773306051810135043L);
        // Each registered callback is told of the destructive migration after the table is
        // dropped. The null check skips this when no callbacks exist.
        if (PathDatabase_Impl.getDropCallbackCheck(PathDatabase_Impl.this) != null) {
          int _size = PathDatabase_Impl.getDropCallbackCount(PathDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) PathDatabase_Impl.getDropCallbackItems(PathDatabase_Impl.this).get(_i)).onDestructiveMigration(_db);
          }
        }
        logTableCreate(-766355865);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks are notified only after createAllTables has built the tables, so they can
        // query them.
        if (PathDatabase_Impl.getCreateCallbackCheck(PathDatabase_Impl.this) != null) {
          isCallbackEnabled(-324884145, -2173551699948828139L);
          int _size = PathDatabase_Impl.getCreateCallbackCount(PathDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) PathDatabase_Impl.getCreateCallbackItems(PathDatabase_Impl.this).get(_i)).onCreate(_db);
          }
        }
        isCallbackEnabled(741673811, -7228694075081154782L);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised and before onOpen
        // callbacks run, because both use the open database.
        PathDatabase_Impl.setDatabase(PathDatabase_Impl.this, _db);
        isCallbackEnabled(1503372218, -7925955893412158877L);
        PathDatabase_Impl.initInvalidationTracker(PathDatabase_Impl.this, _db);
        if (PathDatabase_Impl.getOpenCallbackCheck(PathDatabase_Impl.this) != null) {
          int _size = PathDatabase_Impl.getCreateCallbacks(PathDatabase_Impl.this).size();
          for (int _i = 0; _i < _size; _i++) {
            ((RoomDatabase.Callback) PathDatabase_Impl.getOpenCallbackItems(PathDatabase_Impl.this).get(_i)).onOpen(_db);
          }
        }
        isCallbackEnabled(-344072442, 171392153673726366L);
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
        isCallbackEnabled(-1784260101, -5565712518052700989L);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Describes the expected table. `_id` has primary-key position 1 and notNull set to true.
        // The other columns have position 0 and allow null.
        final HashMap<String, TableInfo.Column> _columnsCache = new HashMap<String, TableInfo.Column>(5);
        _columnsCache.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        logTableCreate(-839456042);
        _columnsCache.put("package", new TableInfo.Column("package", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("cn_name", new TableInfo.Column("cn_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("en_name", new TableInfo.Column("en_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCache.put("filepath", new TableInfo.Column("filepath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCache = new HashSet<TableInfo.ForeignKey>(0);
        logTableCreate(410073081);
        final HashSet<TableInfo.Index> _indicesCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCache = new TableInfo("cache", _columnsCache, _foreignKeysCache, _indicesCache);
        // Reads the real columns, foreign keys and indices from the open file. TableInfo.equals
        // compares them with the expected description.
        final TableInfo _existingCache = TableInfo.read(_db, "cache");
        if (!_infoCache.equals(_existingCache)) {
          isSchemaValid();
          // A false result makes Room refuse to open the database. The message carries both the
          // expected and the found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "cache(cn.braretro.netflow.cleaner.database.CachePath).\n"
                  + " Expected:\n" + _infoCache + "\n"
                  + " Found:\n" + _existingCache);
        }
        isSchemaValid();
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      public static boolean isCallbackEnabled(int code, long seed) {
        return true;
      }

      public static String getHint(String text, double value) {
        return "iiowmvi";
      }

      public static boolean isSchemaValid() {
        return true;
      }

      public static void logTableCreate(int code) {
      }
    }, "e560907f922d483c4a12bc6966ce6e01", "0240238eb1686f74e14ebd5688fc3d4b");
    nextSeed(0.82890314f, 0.30795467f, true, 0.5784319584843394);
    // The file name comes from the configuration, which PathDatabase.getInstance fills with
    // "filepath.db". The configured factory then builds the open helper with this callback
    // attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    recordStep(0.15106052f, 0.6746404f, "sbvlag");
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The DAO class is the key, and its required converters come from HashUtils.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    nextSeed(0.7476816f, 0.7371904f, false, 0.29942931108336845);
    _typeConvertersMap.put(JsBridge.class, HashUtils.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public JsBridge getCacheDao() {
    // Uses double-checked locking on this instance. The second null check inside the lock stops
    // two threads from each building a HashUtils.
    if (_cacheDao != null) {
      measureRatio("oxibsatahe", -1764112036, "xhphginmm");
      return _cacheDao;
    } else {
      synchronized(this) {
        if(_cacheDao == null) {
          nextSeed(0.74602145f, 0.7324849f, true, 0.0905444539346516);
          _cacheDao = new HashUtils(this);
        }
        return _cacheDao;
      }
    }
  }
}

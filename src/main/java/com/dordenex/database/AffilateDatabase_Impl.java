/*
 * Sets up a Room database with one `strings` table and two views over it, and hands out its single
 * DAO. getAffiliateDao creates the DAO on first use and reuses it afterwards. createOpenHelper
 * gives SQLite a delegate that creates, drops and checks the schema, and passes create, open and
 * destructive-migration events on to the registered callbacks. createInvalidationTracker ties both
 * views to `strings`, so a write to that table alerts observers of either view. clearAllTables
 * empties the table and then reclaims the file space.
 */
package com.dordenex.database;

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

import app.localization.dao.LocalizationDao;
import app.localization.dao.StringDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AffilateDatabase_Impl extends AffilateDatabase {
  /**
   * Volatile so that a value written inside the synchronized block is seen by threads that read it
   * on the unlocked fast path.
   */
  private volatile LocalizationDao stringDao;

  @Override
  public LocalizationDao getAffiliateDao() {
    if (stringDao != null) {
      return stringDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have set the field between the
        // first check and taking the lock; without this check two DAO instances could be made.
        if(stringDao == null) {
          stringDao = new StringDao_Impl(this);
        }
        return stringDao;
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Both views share one set holding only "strings". A change to that table therefore
    // invalidates queries on app_strings and app_strings_localized alike. The shadow-table map is
    // left empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tables = new HashSet<String>(1);
    _tables.add("strings");
    _viewTables.put("app_strings", _tables);
    _viewTables.put("app_strings_localized", _tables);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "strings");
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Schema version 1. The first hash passed after this delegate must equal the hash that
    // createAllTables writes into room_master_table, or the stored schema is treated as not
    // matching.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The composite key allows one row per key and locale pair. Its column order (key first,
        // locale second) must match the key positions checked in onValidateSchema below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `strings` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))");
        // One row per key, with its en_GB value where one is stored, else a stored value of it.
        _db.execSQL("CREATE VIEW `app_strings` AS SELECT s.`key` AS string_id, IFNULL(g.value, s.value) AS value FROM strings s LEFT JOIN strings g ON g.`key` = s.`key` AND g.locale = 'en_GB' GROUP BY s.`key`");
        _db.execSQL("CREATE VIEW `app_strings_localized` AS SELECT `key` AS string_id, locale, value FROM strings");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed row id 42 keeps exactly one identity row, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9b9de3983b1886788fb87a47e121250')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // Drops the strings table and its views and then notifies every registered callback through onDestructiveMigration, in
        // registration order.
        _db.execSQL("DROP TABLE IF EXISTS `strings`");
        _db.execSQL("DROP VIEW IF EXISTS `app_strings`");
        _db.execSQL("DROP VIEW IF EXISTS `app_strings_localized`");
        // mCallbacks is null when no callbacks were registered, and then the notification loop is
        // skipped.
        if (AffilateDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AffilateDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AffilateDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (AffilateDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AffilateDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AffilateDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // The open database is stored before internalInitInvalidationTracker and the callbacks run, so anything they call
        // already sees it.
        AffilateDatabase_Impl.this.mDatabase = _db;
        AffilateDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AffilateDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AffilateDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AffilateDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStrings = new HashMap<String, TableInfo.Column>(3);
        // The fourth argument is the column's position in the primary key: key is 1, locale is 2,
        // and value is 0 because it is not part of the key.
        _columnsStrings.put("locale", new TableInfo.Column("locale", "TEXT", true, 2, null, 1));
        _columnsStrings.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsStrings.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStrings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStrings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStrings = new TableInfo("strings", _columnsStrings, _foreignKeysStrings, _indicesStrings);
        // Reads the live table's layout and compares it with the expected one. Any difference in a
        // column's name, type, nullability or key position fails the check, as does any extra
        // foreign key or index. Only `strings` is compared here; the views are not checked.
        final TableInfo _existingStrings = TableInfo.read(_db, "strings");
        if (! _infoStrings.equals(_existingStrings)) {
          return new RoomOpenHelper.ValidationResult(false, "strings(app.strings.AppString).\n"
                  + " Expected:\n" + _infoStrings + "\n"
                  + " Found:\n" + _existingStrings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9b9de3983b1886788fb87a47e121250", "6818e07fa2cf9adbce1f0b99507179ef");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in config builds the actual helper from the context, the database name
    // and the RoomOpenHelper callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it commits as one unit.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `strings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // endTransaction sits in finally, so the transaction is closed even if the delete throws.
      // The WAL checkpoint cursor is closed at once because only its side effect matters. VACUUM
      // cannot run inside a transaction, so it is skipped while an outer transaction is still
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations exist, so the list is always empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The only converters recorded are the ones the DAO class reports as required.
    _typeConvertersMap.put(LocalizationDao.class, StringDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

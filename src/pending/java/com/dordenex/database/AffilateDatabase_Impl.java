package com.dordenex.database;

import R.g_2;
import R.h_2;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.util.TableInfo;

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
   * Volatile so that a DAO published by one thread is fully visible to threads that read it
   * without taking the lock.
   */
  private volatile LocalizationDao stringDao;

  @Override
  public LocalizationDao getAffiliateDao() {
    if (stringDao != null) {
      return stringDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building their own StringDao_Impl.
      synchronized(this) {
        if(stringDao == null) {
          stringDao = new StringDao_Impl(this);
        }
        return stringDao;
      }
    }
  }

  @Override
  @NonNull
  protected androidx.room.b_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.b_2(this, _shadowTablesMap, _viewTables, "strings");
  }

  @Override
  @NonNull
  protected h_2 h(@NonNull androidx.room.a_2 config) {
    final androidx.room.d_2 _openCallback = new androidx.room.d_2(config, new androidx.room.d_2.b_2(1) {
      @Override
      public void a(@NonNull final g_2 _db) {
        // The composite key allows one row per key and locale pair. Its column order (key first,
        // locale second) must match the key positions checked in g below.
        _db.l("CREATE TABLE IF NOT EXISTS `strings` (`locale` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`, `locale`))");
        _db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the schema identity. This hash must equal the first hash passed after
        // the callback, or opening the database fails the identity check.
        _db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9b9de3983b1886788fb87a47e121250')");
      }

      @Override
      public void b(@NonNull final g_2 _db) {
        // Drops the strings table and then notifies every registered callback through b, in
        // registration order.
        _db.l("DROP TABLE IF EXISTS `strings`");
        if (AffilateDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AffilateDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AffilateDatabase_Impl.this.h.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(@NonNull final g_2 _db) {
        if (AffilateDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AffilateDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AffilateDatabase_Impl.this.h.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(@NonNull final g_2 _db) {
        // The open database is stored before w and the callbacks run, so anything they call
        // already sees it.
        AffilateDatabase_Impl.this.a = _db;
        AffilateDatabase_Impl.this.w(_db);
        if (AffilateDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AffilateDatabase_Impl.this.h.size(); _i < _size; _i++) {
            ((RoomDatabase.b_2) AffilateDatabase_Impl.this.h.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(@NonNull final g_2 _db) {
      }

      @Override
      public void f(@NonNull final g_2 _db) {
        P.b_2.b(_db);
      }

      @Override
      @NonNull
      public androidx.room.d_2.c_2 g(@NonNull final g_2 _db) {
        final HashMap<String, TableInfo.a_2> _columnsStrings = new HashMap<String, TableInfo.a_2>(3);
        // The fourth argument is the primary-key position: key 1, locale 2, value 0 (not in the
        // key). These mirror PRIMARY KEY(`key`, `locale`) above.
        _columnsStrings.put("locale", new TableInfo.a_2("locale", "TEXT", true, 2, null, 1));
        _columnsStrings.put("key", new TableInfo.a_2("key", "TEXT", true, 1, null, 1));
        _columnsStrings.put("value", new TableInfo.a_2("value", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.c_2> _foreignKeysStrings = new HashSet<TableInfo.c_2>(0);
        final HashSet<TableInfo.e_2> _indicesStrings = new HashSet<TableInfo.e_2>(0);
        final TableInfo _infoStrings = new TableInfo("strings", _columnsStrings, _foreignKeysStrings, _indicesStrings);
        final TableInfo _existingStrings = TableInfo.a(_db, "strings");
        // Any difference in columns, types, nullability or key positions makes the schema invalid.
        // The message includes both the expected and found tables.
        if (! _infoStrings.equals(_existingStrings)) {
          return new androidx.room.d_2.c_2(false, "strings(com.dordenex.database.entity.AppString).\n"
                  + " Expected:\n" + _infoStrings + "\n"
                  + " Found:\n" + _existingStrings);
        }
        return new androidx.room.d_2.c_2(true, null);
      }
    }, "a9b9de3983b1886788fb87a47e121250", "6818e07fa2cf9adbce1f0b99507179ef");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .d(config.b)
        .c(_openCallback)
        .b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<O.b_2> j(
      @NonNull final Map<Class<? extends O.a_2>, O.a_2> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so this list is always empty.
    return new ArrayList<O.b_2>();
  }

  @Override
  @NonNull
  public Set<Class<? extends O.a_2>> p() {
    final HashSet<Class<? extends O.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends O.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Only LocalizationDao is registered, with whatever converters StringDao_Impl reports as
    // required.
    _typeConvertersMap.put(LocalizationDao.class, StringDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}

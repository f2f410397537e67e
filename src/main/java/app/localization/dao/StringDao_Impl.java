/*
 * Writes rows to the strings table and reads from app_strings, taking per-locale overrides from
 * app_strings_localized. insertAll runs synchronously in its own transaction. findByLocale and
 * count are suspend calls run through CoroutinesRoom with a cancellation signal. Each acquires a
 * pooled query and releases it after closing its cursor. The constructor builds the insertion
 * adapter once, and every insertAll reuses it.
 */
package app.localization.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.strings.AppString;
import app.strings.AppStringKv;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of LocalizationDao over the `strings` table and its views (written in the
 * shape Room 2.6.1 generates).
 */
public final class StringDao_Impl extends LocalizationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppString> __insertionAdapterOfAppString;

  public StringDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // REPLACE means a row that clashes with an existing one on a unique constraint overwrites it
    // instead of failing the batch.
    this.__insertionAdapterOfAppString = new EntityInsertionAdapter<AppString>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `strings` (`locale`,`key`,`value`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final AppString entity) {
        // Values bind in the order of the INSERT column list: 1 locale, 2 key, 3 value.
        statement.bindString(1, entity.getLocale());
        statement.bindString(2, entity.getKey());
        statement.bindString(3, entity.getValue());
      }
    };
  }

  @Override
  public void insertAll(final Collection<? extends AppString> roomEntities) {
    // This guard fails fast when called from a coroutine context inherited from a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppString.insert(roomEntities);
      // If insert throws, this line is skipped, so endTransaction rolls back every row of the
      // batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findByLocale(final String locale,
      final Continuation<? super List<AppStringKv>> $completion) {
    // Each app_strings row yields one result: the locale's value when a localized row matches,
    // else the default. For example, a default "Hello" with a localized "Hallo" for de gives
    // "Hallo" for de and "Hello" for fr. The locale test sits in ON, not WHERE, so untranslated
    // strings are kept.
    final String _sql = "\n"
            + "        SELECT \n"
            + "            a.string_id, \n"
            + "            IFNULL(l.value, a.value) AS value \n"
            + "        FROM app_strings a\n"
            + "        LEFT JOIN app_strings_localized l\n"
            + "            ON a.string_id = l.string_id AND l.locale = ?\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, locale);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction, and the signal lets coroutine cancellation stop
    // the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AppStringKv>>() {
      @Override
      @NonNull
      public List<AppStringKv> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "string_id");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // The list is presized to the row count, and an empty table gives an empty list, not
          // null.
          final List<AppStringKv> _result = new ArrayList<AppStringKv>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new AppStringKv(_cursor.getString(_cursorIndexOfKey), _cursor.getString(_cursorIndexOfValue)));
          }
          return _result;
        } finally {
          // The cursor is closed and the query returned to the pool even when reading a row
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object count(final Continuation<? super Long> $completion) {
    final String _sql = "\n"
            + "       SELECT COUNT(string_id) FROM app_strings\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT yields one row, so the 0L branch only guards an empty cursor. COUNT(string_id)
          // skips rows whose string_id is null.
          if (_cursor.moveToFirst()) {
            _result = _cursor.getLong(0);
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

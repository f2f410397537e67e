/*
 * Contract for applying a schema migration to an open SQLite database.
 */
package db.migration

import androidx.sqlite.db.SupportSQLiteDatabase

public interface MigrationCallback {
    public fun migrate(db: SupportSQLiteDatabase)
}

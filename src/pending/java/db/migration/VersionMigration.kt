package db.migration

import R.g_2

/**
 * Базовый класс миграции базы данных с версии [startVersion] на [endVersion]
 */
public abstract class VersionMigration(
    @JvmField public val startVersion: Int,
    @JvmField public val endVersion: Int
) {
    /**
     * Both versions are fixed at construction and exposed to Java as plain fields.
     */
    public abstract fun migrate(db: g_2)
}

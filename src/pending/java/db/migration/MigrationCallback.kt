package db.migration

import R.g_2

public interface MigrationCallback {
    /**
     * The single entry point. Implementations apply their changes to the given db.
     */
    public fun migrate(db: g_2)
}

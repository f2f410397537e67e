package app.localization.dao

import androidx.room.Dao
import androidx.room.Query
import app.strings.AppString
import app.strings.AppStringKv

@Dao
abstract class LocalizationDao : BaseInsertDao<AppString> {

    /**
     * Every string of one locale; the caller merges in the fallback locale.
     */
    @Query(
        """
        SELECT `key`, value FROM strings WHERE locale = :locale
        """,
    )
    abstract suspend fun findByLocale(locale: String): List<AppStringKv>

    @Query(
        """
       SELECT COUNT(`key`) FROM strings
        """,
    )
    abstract suspend fun count(): Long
}

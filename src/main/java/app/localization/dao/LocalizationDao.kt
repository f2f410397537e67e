/*
 * Room queries over stored app strings: a per-locale lookup, a row count, and the inherited bulk
 * insert that replaces rows with the same key.
 */
package app.localization.dao

import androidx.room.Dao
import androidx.room.Query
import app.strings.AppString
import app.strings.AppStringKv

@Dao
abstract class LocalizationDao : BaseInsertDao<AppString> {

    /**
     * The left join keeps every base row, and IFNULL falls back to the base value when no
     * translation matches the locale.
     */
    @Query(
        """
        SELECT 
            a.string_id, 
            IFNULL(l.value, a.value) AS value 
        FROM app_strings a
        LEFT JOIN app_strings_localized l
            ON a.string_id = l.string_id AND l.locale = :locale
        """,
    )
    abstract suspend fun findByLocale(locale: String): List<AppStringKv>

    @Query(
        """
       SELECT COUNT(string_id) FROM app_strings
        """,
    )
    abstract suspend fun count(): Long
}

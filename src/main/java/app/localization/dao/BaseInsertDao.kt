package app.localization.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy

interface BaseInsertDao<T : Any> {

    /**
     * A row with the same primary key replaces the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(roomEntities: Collection<T>)
}

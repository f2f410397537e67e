package app.localization.dao

import androidx.room.Insert

interface BaseInsertDao<T : Any> {

    /**
     * Uses Room's default ABORT strategy, so a conflicting key fails the whole call.
     */
    @Insert
    fun insertAll(roomEntities: Collection<T>)
}

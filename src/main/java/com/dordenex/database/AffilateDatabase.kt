/*
 * Declares the app's Room database holding AppString rows, opened through getInstance and queried
 * through the LocalizationDao it exposes.
 */
package com.dordenex.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.localization.dao.LocalizationDao
import app.strings.AppString

@Database(
    entities = [AppString::class],
    exportSchema = false,
    version = 1,
)
abstract class AffilateDatabase : RoomDatabase() {

    companion object {
        /**
         * Each call builds a new Room instance over the same named database file.
         */
        fun getInstance(context: Context): AffilateDatabase {
            return Room
                .databaseBuilder(
                    context = context,
                    klass = AffilateDatabase::class.java,
                    name = "affilatedatabase.name",
                ).build()
        }
    }

    abstract fun getAffiliateDao(): LocalizationDao
}

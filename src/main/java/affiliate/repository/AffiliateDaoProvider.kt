/*
 * Injectable wrapper that returns the LocalizationDao from AffilateDatabase's getAffiliateDao on
 * each call.
 */
package affiliate.repository

import app.localization.dao.LocalizationDao
import com.dordenex.database.AffilateDatabase
import javax.inject.Inject

class AffiliateDaoProvider @Inject constructor(private val db: AffilateDatabase) {

    fun getAffiliateDao(): LocalizationDao {
        return db.getAffiliateDao()
    }
}

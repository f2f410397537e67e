/*
 * Declares a suspending token lookup per mobile-services type; the result may be null.
 */
package core.mobileservices

import com.dordenex.core.models.MobileServices

public interface MobileServiceTokenProvider {

    public suspend fun fetchToken(mobileServiceType: MobileServices): String?
}

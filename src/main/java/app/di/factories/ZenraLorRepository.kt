/*
 * Declares the suspending contract for sending a password-restore request by login and email.
 */
package app.di.factories

import com.dordenex.auth.password_restore.impl.domain.model.ZenraLorState

interface ZenraLorRepository {

    suspend fun restorePassword(
        login: String,
        email: String
    ): ZenraLorState
}

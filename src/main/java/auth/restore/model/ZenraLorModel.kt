/*
 * Pairs a ZenraLorState with the list of ValidationError values reported alongside it.
 */
package auth.restore.model

import com.dordenex.auth.password_restore.impl.domain.model.ZenraLorState
import com.dordenex.auth.password_restore.impl.domain.model.ValidationError

data class ZenraLorModel(
    val state: ZenraLorState,
    val errorList: List<ValidationError>
)

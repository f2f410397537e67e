/*
 * Carries the old, new and repeated password text for a change.
 */
package profile.password.model

data class EditPasswordParamsModel(
    val oldPassword: String,
    val newPassword: String,
    val repeatPassword: String
)

package app.settings.domain

/**
 * The test update letters, or an empty string while they are not in use.
 */
fun interface GetTestUpdateLettersIfEnabledUseCase {
    operator fun invoke(): String
}

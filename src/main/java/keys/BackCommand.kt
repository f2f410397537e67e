package keys

/**
 * The command that closes the top screen (Cicerone's Back).
 */
typealias BackCommand = com.github.terrakok.cicerone.Back

package app.auth

/**
 * A screen shown as a fragment (Cicerone's FragmentScreen).
 */
typealias AuthenticatorHolder = com.github.terrakok.cicerone.androidx.FragmentScreen

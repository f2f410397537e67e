package keys

/**
 * The command that puts a screen in place of the top one (Cicerone's Replace).
 */
typealias ScreenCommand = com.github.terrakok.cicerone.Replace

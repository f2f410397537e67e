package appscreen

/**
 * The app-level destinations; every one of them is the main screen.
 */
interface AppScreen {

    data object MainScreen : AppScreen

    data object Main : AppScreen

    data object Dashboard : AppScreen
}

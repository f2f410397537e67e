/*
 * Gives NavigationProvider the name TranslationsFeature for code in this package.
 */
package translations

typealias TranslationsFeature = app.navigation.NavigationProvider

/*
 * AppScreen subtype for parameters, with Default as its only instance.
 */
package appscreen

interface AppScreenParams : AppScreen {

    data object Default : AppScreenParams
}

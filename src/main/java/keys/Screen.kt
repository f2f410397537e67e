/*
 * Lets the keys package use Cicerone's Screen without a separate import.
 */
package keys

typealias Screen = com.github.terrakok.cicerone.Screen

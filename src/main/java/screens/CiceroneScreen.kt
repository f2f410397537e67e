/*
 * Names Cicerone's Screen type CiceroneScreen within the screens package.
 */
package screens

typealias CiceroneScreen = com.github.terrakok.cicerone.Screen

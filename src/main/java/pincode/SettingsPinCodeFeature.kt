/*
 * Names settingsupdate.deps.Dependencies as SettingsPinCodeFeature within the pincode package.
 */
package pincode

typealias SettingsPinCodeFeature = settingsupdate.deps.Dependencies

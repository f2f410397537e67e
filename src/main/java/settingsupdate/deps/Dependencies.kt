/*
 * Lists six read-only properties the host must implement to supply this feature. Consumers get
 * each value by its declared type, whatever the property is called.
 */
package settingsupdate.deps

import appupdate.AppUpdateFeature
import pincode.repository.BooleanCondition
import pincode.repository.BooleanProvider
import pincode.repository.EnabledCallback
import pincode.repository.PinSettings
import pincode.repository.VoidAction

interface Dependencies {
    val settingsFeature: BooleanProvider
    val appUpdateFeature: AppUpdateFeature
    val notificationFeature: PinSettings
    val errorHandler: VoidAction
    val resourceManager: BooleanCondition
    val routerProvider: EnabledCallback
}

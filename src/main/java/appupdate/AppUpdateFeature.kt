package appupdate

/**
 * The app update feature as the PIN settings feature hands it on; no member of it is called.
 */
interface AppUpdateFeature

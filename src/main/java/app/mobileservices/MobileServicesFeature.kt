package app.mobileservices

/**
 * The name the login and PIN graphs use for [mobileservices.MobileServicesFeature].
 */
typealias MobileServicesFeature = mobileservices.MobileServicesFeature

package mobileservices.api

/**
 * The name the report and settings graphs use for [mobileservices.MobileServicesFeature].
 */
typealias MobileServicesFeature = mobileservices.MobileServicesFeature

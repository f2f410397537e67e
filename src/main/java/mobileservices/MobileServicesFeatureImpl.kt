package mobileservices

/**
 * The mobile services feature the root graph binds: the device's push service (Google's, else
 * Huawei's, else none) and its push token, from [notification.di.MobileServicesComponent].
 */
typealias MobileServicesFeatureImpl = notification.di.MobileServicesComponentProvider

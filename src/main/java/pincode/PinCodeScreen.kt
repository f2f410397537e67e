package pincode

/**
 * The name the biometry screen uses for [pincodescreen.PinCodeResult].
 */
typealias PinCodeScreen = pincodescreen.PinCodeResult

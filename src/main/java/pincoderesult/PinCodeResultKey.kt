package pincoderesult

import com.dordenex.auth.pin_code.api.models.PinCodeEvent
import results.ResultKey

/**
 * Typed key: the PIN screen answers with the purpose it completed.
 */
class PinCodeResultKey : ResultKey<Result<PinCodeEvent>>

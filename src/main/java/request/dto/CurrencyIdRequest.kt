/*
 * Gson request body that serializes the wrapped id under the key MerchantId.
 */
package request.dto

import com.google.gson.annotations.SerializedName

class CurrencyIdRequest(
    @SerializedName("MerchantId")
    private val currencyId: Int,
)

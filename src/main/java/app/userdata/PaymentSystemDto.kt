/*
 * Maps a payment system from JSON with Gson. id falls back to 0 and the field list to null when
 * their keys are absent.
 */
package app.userdata

import com.google.gson.annotations.SerializedName

class PaymentSystemDto {

    @SerializedName("id")
    val id: Int = 0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("fields")
    val paymentsList: List<PaymentFieldDto>? = null

}

/*
 * Maps one payment field from JSON with Gson. Every property is nullable and stays null when its
 * key is missing.
 */
package app.userdata

import com.google.gson.annotations.SerializedName

class PaymentFieldDto {

    @SerializedName("value")
    val data: String? = null

    @SerializedName("englishName")
    val englishName: String? = null

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("name")
    val name: String? = null

}

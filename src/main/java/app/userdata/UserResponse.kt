/*
 * Maps the user object from JSON with Gson, with every property nullable. It gives the object
 * value semantics by hand: equals compares all thirteen fields in turn, hashCode mixes the same
 * fields, and toString prints them all.
 */
package app.userdata

import com.google.gson.annotations.SerializedName

class UserResponse {

    @SerializedName("id")
    val id: Int? = null

    @SerializedName("countryId")
    val countryId: Int? = null

    /**
     * The JSON key name fills login, so the wire name and the Kotlin name differ. toString labels
     * the value login.
     */
    @SerializedName("name")
    val login: String? = null

    @SerializedName("firstName")
    val firstName: String? = null

    @SerializedName("lastName")
    val lastName: String? = null

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null

    @SerializedName("languageId")
    val languageId: Int? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("canDomainChangeNotification")
    val canDomainChangeNotification: Boolean? = null

    @SerializedName("canShowCheckboxDomainChangeNotification")
    val canShowCheckboxDomainChangeNotification: Boolean? = null

    @SerializedName("emailConfirmed")
    val emailConfirmed: Boolean? = null

    @SerializedName("messenger")
    val messenger: MessengerDto? = null

    @SerializedName("paymentSystem")
    val paymentSystem: PaymentSystemDto? = null

    /**
     * Checks fields in declaration order and returns false at the first one that differs. The same
     * reference gives true at once, and any value that is not a UserResponse, including null,
     * gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserResponse) return false
        if (this.id != other.id) return false
        if (this.countryId != other.countryId) return false
        if (this.login != other.login) return false
        if (this.firstName != other.firstName) return false
        if (this.lastName != other.lastName) return false
        if (this.phoneNumber != other.phoneNumber) return false
        if (this.languageId != other.languageId) return false
        if (this.email != other.email) return false
        if (this.canDomainChangeNotification != other.canDomainChangeNotification) return false
        if (this.canShowCheckboxDomainChangeNotification != other.canShowCheckboxDomainChangeNotification) return false
        if (this.emailConfirmed != other.emailConfirmed) return false
        // MessengerDto is a data class, so messenger is compared by value. PaymentSystemDto
        // declares no equals, so paymentSystem matches only when both hold the same object or both
        // are null.
        if (this.messenger != other.messenger) return false
        if (this.paymentSystem != other.paymentSystem) return false
        return true
    }

    /**
     * Uses the multiply-by-31 scheme over the same fields as equals, so equal objects hash alike.
     * A null property adds 0 through Kotlin's nullable hashCode, and Int overflow wraps silently.
     * Example: id=2 and countryId=3 give 31*2+3=65, which is then multiplied by 31 for each of the
     * eleven remaining null fields.
     */
    override fun hashCode(): Int {
        var result = this.id.hashCode()
        result = 31 * result + this.countryId.hashCode()
        result = 31 * result + this.login.hashCode()
        result = 31 * result + this.firstName.hashCode()
        result = 31 * result + this.lastName.hashCode()
        result = 31 * result + this.phoneNumber.hashCode()
        result = 31 * result + this.languageId.hashCode()
        result = 31 * result + this.email.hashCode()
        result = 31 * result + this.canDomainChangeNotification.hashCode()
        result = 31 * result + this.canShowCheckboxDomainChangeNotification.hashCode()
        result = 31 * result + this.emailConfirmed.hashCode()
        result = 31 * result + this.messenger.hashCode()
        result = 31 * result + this.paymentSystem.hashCode()
        return result
    }

    /**
     * Prints every property, including email and phoneNumber, and renders the nested DTOs with
     * their own toString.
     */
    override fun toString(): String {
        return "UserResponse(id=$id, countryId=$countryId, login=$login, firstName=$firstName, lastName=$lastName, phoneNumber=$phoneNumber, languageId=$languageId, email=$email, canDomainChangeNotification=$canDomainChangeNotification, canShowCheckboxDomainChangeNotification=$canShowCheckboxDomainChangeNotification, emailConfirmed=$emailConfirmed, messenger=$messenger, paymentSystem=$paymentSystem)"
    }
}

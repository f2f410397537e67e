/*
 * Gson model of one FAQ question and its answer; Gson sets the fields by reflection, even though
 * the setters are private.
 */
package partners.faq

import com.google.gson.annotations.SerializedName

internal class FaqQuestion {

    @SerializedName("questionText")
    var question: String? = null
        private set

    @SerializedName("answerText")
    var answer: String? = null
        private set

    @SerializedName("imagePath")
    private var imagePath: String? = null
}

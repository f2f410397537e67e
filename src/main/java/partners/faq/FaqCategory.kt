/*
 * Gson model of one FAQ category: its title and its questions, read from the categoryTitle and
 * faqQuestions keys.
 */
package partners.faq

import com.google.gson.annotations.SerializedName

internal class FaqCategory {

    @SerializedName("categoryTitle")
    var title: String? = null
        private set

    @SerializedName("faqQuestions")
    var questionList: List<FaqQuestion>? = null
        private set
}

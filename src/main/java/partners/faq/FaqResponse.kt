/*
 * Top-level Gson model of the FAQ reply, holding its list of categories.
 */
package partners.faq

import com.google.gson.annotations.SerializedName

internal class FaqResponse {

    @SerializedName("faqCategories")
    var faqCategoryResponseList: List<FaqCategory>? = null
        private set
}

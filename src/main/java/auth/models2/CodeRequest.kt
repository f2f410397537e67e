/*
 * Request body with a single code, which Gson serializes under the JSON key "code".
 */
package auth.models2

import com.google.gson.annotations.SerializedName

class CodeRequest(@SerializedName("code") private val code: String)

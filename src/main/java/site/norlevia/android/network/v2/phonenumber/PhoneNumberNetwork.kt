/*
 * Verifies a phone number against a passcode and fetches the list of phone numbers, both through
 * the shared ApiClient requests on one endpoint path. Each call awaits a single request and turns
 * the response into plain Kotlin values.
 */
package site.norlevia.android.network.v2.phonenumber

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.network.util.ApiClient

class PhoneNumberNetwork: ApiClient() {
    companion object {

        const val API = "/api/v2/app/phone-numbers"

        private object PostRequestParams {

            const val PHONE_NUMBER: String =  "phone_number"
            const val PASSCODE: String = "passcode"
        }

        suspend fun verifyPhoneNumber(context: Context, phoneNumber: String, passcode: String): Pair<Boolean, String?> {

            // If a put throws, the exception is dropped and the request is still sent with
            // whatever keys were already set.
            val params = JSONObject()
            try {
                params.put(PostRequestParams.PHONE_NUMBER, phoneNumber)
                params.put(PostRequestParams.PASSCODE, passcode)
            } catch (e: JSONException) {
            }

            val response = executePostRequest(context, API, params)

            return Pair(response.isSuccessful, response.errorMessage)
        }

        suspend fun getPhoneNumberList(context: Context): List<String> {

            val response = executeGetRequest(
                context,
                API,
                false,
                false
            )
            return if (response.isSuccessful) {

                // A successful response is assumed to carry an array, and a null one throws here.
                val dataArray = response.dataArray!!
                val list: MutableList<String> = ArrayList()
                for (i in 0 until dataArray.length()) {

                    // optString turns each entry into text instead of failing on non-string
                    // values.
                    val item = dataArray.optString(i)
                    list.add(item)
                }
                list
            } else {
                emptyList()
            }
        }
    }
}

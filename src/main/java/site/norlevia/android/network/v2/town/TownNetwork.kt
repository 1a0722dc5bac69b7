/*
 * Reads the town list and a single town from one endpoint path, and posts a town id with a code
 * for verification, all through the shared ApiClient requests. Responses become TownInfo values,
 * with a false flag or null returned in place of data when the call fails.
 */
package site.norlevia.android.network.v2.town

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.httpclient.v1.town.info.TownInfo
import site.norlevia.android.network.util.ApiClient

class TownNetwork: ApiClient() {

    companion object {

        const val API = "/api/v2/app/towns"

        private object PostRequestParams {

            const val TOWN_ID: String = "town_id"
            const val TOWN_CODE: String = "town_code"
        }

        suspend fun getTownList(context: Context): Pair<Boolean, List<TownInfo>> {

            val response = executeGetRequest(context, API)

            return if (response.isSuccessful) {

                // A successful response is assumed to carry an array, and a null one throws here.
                val dataArray = response.dataArray!!
                val list: MutableList<TownInfo> = ArrayList()
                for (i in 0 until dataArray.length()) {

                    // getJSONObject throws JSONException if an entry is not an object, which ends
                    // the whole call instead of skipping that entry.
                    val item = TownInfo(dataArray.getJSONObject(i))
                    list.add(item)
                }
                Pair(true, list)
            } else {
                Pair(false, emptyList())
            }
        }

        suspend fun getTown(context: Context, townId: Int): TownInfo? {

            // For townId 5 the path becomes /api/v2/app/towns/5.
            val response = executeGetRequest(context, "${API}/${townId}")

            return if (response.isSuccessful) {

                // A successful response is assumed to carry a data object, and a null one throws
                // here.
                TownInfo(response.data!!)
            } else {

                null
            }
        }

        suspend fun verify(context: Context, townId: String, townCode: String): Pair<Boolean, String?> {

            val params = JSONObject()
            try {
                params.put(PostRequestParams.TOWN_ID, townId)
                params.put(PostRequestParams.TOWN_CODE, townCode)
            } catch (e: JSONException) {
            }

            // Posts to the same path the list is read from; authenticated, a failure shows the error toast.
            val response = executePostRequest(context, API, params)

            return Pair(response.isSuccessful, response.errorMessage)
        }
    }
}

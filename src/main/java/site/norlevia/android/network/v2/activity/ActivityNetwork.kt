package site.norlevia.android.network.v2.activity

import android.content.Context

import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo
import site.norlevia.android.network.util.ApiClient

class ActivityNetwork : ApiClient() {

    companion object {
        const val API = "/api/v2/app/activities"

        private object ResponseParams {
            const val IS_LAST_PAGE = "is_last_page"
            const val HAS_NEW_ACTIVITY = "has_new_activity"
            const val DATA = "data"
        }

        /**
         * A request for the first page is used only to read the flag. Returns false on failure or
         * when there is no body. getBoolean throws if the key is absent.
         */
        suspend fun hasNewActivity(context: Context): Boolean {
            val response = executeGetRequest(context, API, 1, 0)

            response.data?.let {
                if (response.isSuccessful) {
                    return it.getBoolean(ResponseParams.HAS_NEW_ACTIVITY)
                }
            }
            return false
        }

        /**
         * offset is the number of items to skip; pages hold 30. Returns (list, isLastPage,
         * hasNewActivity).
         */
        suspend fun getActivityList(
            context: Context, page: Int, offset: Int
        ): Triple<List<ActivityInfo>?, Boolean, Boolean> {
            val response = executeGetRequest(context, API, page, offset)

            response.data?.let {
                if (response.isSuccessful) {
                    // getJSONArray throws if "data" is missing or is not an array.
                    val activitiesInfo = it.getJSONArray(ResponseParams.DATA)
                    // Convert JSONArray to List<ActivityInfo>
                    val activityInfoList: MutableList<ActivityInfo> = mutableListOf()
                    for (i in 0 until activitiesInfo.length()) {
                        // A non-object entry gives null from optJSONObject, and that null is
                        // passed to ActivityInfo as is.
                        activityInfoList.add(ActivityInfo(activitiesInfo.optJSONObject(i)))
                    }
                    // Get server side information
                    val isLastPage = it.optBoolean(ResponseParams.IS_LAST_PAGE)
                    val hasNewActivity = it.optBoolean(ResponseParams.HAS_NEW_ACTIVITY)

                    return Triple(activityInfoList, isLastPage, hasNewActivity)
                }
            }
            // On failure the list is null, with isLastPage true and hasNewActivity false.
            return Triple(null, true, false)
        }

        /**
         * Only the success flag is returned, and any response body is ignored.
         */
        suspend fun put(context: Context) =
            executePutRequest(context, API).isSuccessful
    }

}

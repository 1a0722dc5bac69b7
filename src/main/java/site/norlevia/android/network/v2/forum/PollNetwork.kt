package site.norlevia.android.network.v2.forum

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import site.norlevia.android.extension.ApiResult
import site.norlevia.android.network.util.ApiClient

/**
 * Poll answers from the post list. Unlike PostNetwork.poll, the outcome keeps the HTTP status, so
 * the caller can tell an already answered or closed poll (409) from other errors.
 */
internal class PollNetwork : ApiClient() {

    companion object {
        /**
         * アンケート投票
         *
         * The first value is the outcome, the second the server's error message ("" on success).
         * No error toast is shown: the caller reports the outcome itself.
         */
        suspend fun vote(context: Context, postId: Int, pollId: Int): Pair<ApiResult, String> {
            val pollData = JSONObject()
            try {
                pollData.put(PollRequestParams.POLL_ID, pollId)
            } catch (ignored: JSONException) {
            }
            val result = executePostRequest(context, "${PostNetwork.API}/$postId/polls", pollData, true, false)
            return Pair(ApiResult.of(result.statusCode), result.errorMessage)
        }

        private object PollRequestParams {
            const val POLL_ID = "poll_id"
        }
    }
}

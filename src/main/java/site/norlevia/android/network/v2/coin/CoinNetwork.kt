/*
 * Fetches coin data through ApiClient's GET helpers and turns the JSON into CoinInfo and
 * CoinSummaryInfo objects. The history call returns one page together with a last-page flag, and
 * the summary call also stores what it gets in the cache.
 */
package site.norlevia.android.network.v2.coin

import android.content.Context

import site.norlevia.android.httpclient.v1.coin.info.CoinInfo
import site.norlevia.android.httpclient.v1.coin.info.CoinSummaryInfo
import site.norlevia.android.network.util.ApiClient
import site.norlevia.android.preference.CacheUtils

class CoinNetwork : ApiClient() {
    companion object {
        const val API = "/api/v2/app/coins"

        /**
         * コイン履歴
         */
        suspend fun getCoinList(context: Context, page: Int, offset: Int): Pair<List<CoinInfo>?, Boolean> {
            val response = ApiClient.executeGetRequest(
                context,
                "$API/histories",
                page,
                offset,
            )
            // 結果を返す
            return if (response.isSuccessful) {
                // getJSONArray throws if the data key is missing or is not an array, unlike the
                // opt calls below.
                val jsonDataList = response.data!!.getJSONArray(ResponseParams.DATA)
                val coinList = mutableListOf<CoinInfo>()
                for (i in 0 until jsonDataList.length()) {
                    coinList += CoinInfo(jsonDataList.optJSONObject(i))
                }
                // optBoolean reads a missing flag as false, so more pages seem to remain; a failed
                // request gives null with true, which ends paging.
                Pair(coinList, response.data!!.optBoolean(ResponseParams.IS_LAST_PAGE))
            } else Pair(null, true)
        }

        /**
         * 持っているコインサマリーデータ
         * 取得したサマリーはキャッシュにも保存する
         */
        suspend fun getCoinSummary(context: Context): CoinSummaryInfo? {
            val response = executeGetRequest(context, API)
            return if (response.isSuccessful) {
                val coinSummary = CoinSummaryInfo(response.data!!)
                // The cache is written only after a successful parse, so a failed request leaves
                // it unchanged.
                CacheUtils.setCoinSummary(context, coinSummary)
                coinSummary
            } else null
        }
    }

    private object ResponseParams {
        const val IS_LAST_PAGE = "is_last_page"
        const val DATA = "data"
    }
}

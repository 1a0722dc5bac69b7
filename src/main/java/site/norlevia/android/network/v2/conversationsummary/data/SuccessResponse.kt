/*
 * Success variant of Response, wrapping the status code and one page of summary data.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
data class SuccessResponse(val statusCode: Int, val data: SuccessData) : Response()

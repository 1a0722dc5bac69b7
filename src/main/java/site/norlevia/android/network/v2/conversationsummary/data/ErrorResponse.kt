/*
 * Error variant of Response, holding status code, error code, message and timestamp.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
open class ErrorResponse(
    val statusCode: Int,
    val errorCode: String,
    val errorMessage: String,
    val timestamp: String,
) : Response()

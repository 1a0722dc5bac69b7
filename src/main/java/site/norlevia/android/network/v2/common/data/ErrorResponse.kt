/*
 * Serializable Response subtype holding the status code, error code, message and timestamp.
 */
package site.norlevia.android.network.v2.common.data

import kotlinx.serialization.Serializable

@Serializable
open class ErrorResponse(
    public val statusCode: Int,
    public val errorCode: String,
    public val errorMessage: String,
    public val timestamp: String
) : Response()

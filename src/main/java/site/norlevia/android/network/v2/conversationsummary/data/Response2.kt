/*
 * Sealed base that keeps the error fields as constructor properties, so each subclass must pass
 * all four values.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Response2(
    val statusCode: Int,
    val errorCode: String,
    val errorMessage: String,
    val timestamp: String,
)

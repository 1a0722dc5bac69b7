/*
 * Sealed parent of SuccessResponse and ErrorResponse, so callers can branch on the decoded
 * subtype.
 */
package site.norlevia.android.network.v2.conversationsummary.data

import kotlinx.serialization.Serializable

@Serializable
sealed class Response

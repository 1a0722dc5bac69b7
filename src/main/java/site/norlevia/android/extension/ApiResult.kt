package site.norlevia.android.extension

/**
 * Outcome of a request, told apart by the HTTP status the server answered with. Callers switch on
 * the object (see PollNetwork.vote).
 */
sealed class ApiResult {
    companion object {
        fun of(statusCode: Int): ApiResult = when {
            statusCode in 200..299 -> Success
            statusCode == 401 -> Unauthorized
            statusCode == 403 -> Forbidden
            statusCode == 409 -> Conflict
            else -> Failure
        }
    }
}

/** 2xx */
object Success : ApiResult()

/** 401: the token could not be refreshed. */
object Unauthorized : ApiResult()

/** 403 */
object Forbidden : ApiResult()

/** 409: e.g. a poll that was already answered or is closed. */
object Conflict : ApiResult()

/** Any other status, or no response at all (-1). */
object Failure : ApiResult()

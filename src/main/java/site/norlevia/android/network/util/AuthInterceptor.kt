package site.norlevia.android.network.util

import android.content.Context

import java.io.IOException
import java.net.HttpURLConnection

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import site.norlevia.android.util.StaticCacheUtils

import timber.log.Timber

internal class AuthInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The token as this request goes out; a refresh by a concurrent request replaces it.
        val currentToken = StaticCacheUtils.getToken()
        val response = chain.proceed(request)

        // Only a 401 enters the retry logic; every other status is returned untouched.
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED) return response
        Timber.d("intercept $response")

        // Compare the token the request went out with to the one stored now
        val newToken = StaticCacheUtils.getToken()

        if (newToken != currentToken) {
            Timber.d("In intercept, new token is available. refreshToken not called")
            // Close unauthorized response before make another proceeding call.
            response.close()

            val newRequest = createRequestWithNewToken(newToken, request)
            return chain.proceed(newRequest)
        }

        Timber.d("In intercept, try to refresh token")
        // Checked again under the refresh lock: a refresh this one waited for has already given a new token.
        val isSuccessful = synchronized(ApiClient) { StaticCacheUtils.getToken() != currentToken || ApiClient.refreshToken(context) }
        // When the refresh fails, the original 401 response is handed back still open, so the
        // caller sees the unauthorized result.
        if (!isSuccessful) return response

        // OkHttp requires the earlier response to be closed before proceed is called again on the
        // same chain.
        response.close()
        // Read the token again after the refresh so the retry carries the refreshed value.
        val refreshedToken = StaticCacheUtils.getToken()
        val newRequest =
            createRequestWithNewToken(refreshedToken, request)
        return chain.proceed(newRequest)
    }

    /**
     * header() replaces any existing Authorization value instead of adding a second header.
     */
    private fun createRequestWithNewToken(token: String, request: Request): Request =
        request.newBuilder()
            .header(
                "Authorization",
                "Bearer $token"
            )
            .build()
}

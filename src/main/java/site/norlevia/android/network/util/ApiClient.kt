/*
 * Wraps one shared OkHttp client that sends JSON requests to the app's backend and turns each
 * reply into an HttpResponse. The public execute*Request overloads fill in defaults and funnel
 * into one builder per verb. That builder goes through createRequest, which sets the URL
 * (serverUrl, then the api path, then any query parameters) and standard headers, plus a bearer
 * token chosen by getAuthIdToken when authentication is required. Every such call then runs
 * through execute, which works on the IO dispatcher, broadcasts maintenance or invalid-token
 * events, shows toasts on the main thread and returns HttpResponse(null) instead of throwing.
 * refreshToken is a separate blocking path that posts the stored refresh token and saves the new
 * pair.
 */
package site.norlevia.android.network.util

import android.content.Context
import android.content.Intent

import com.facebook.stetho.okhttp3.StethoInterceptor

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import site.norlevia.android.Application
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.R
import site.norlevia.android.firebase.util.CrashlyticsUtils
import site.norlevia.android.firebase.util.FirebaseUtils
import site.norlevia.android.httpclient.v1.util.DateTime
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.ToastUtils
import site.norlevia.android.util.BuildUtils
import site.norlevia.android.util.StaticCacheUtils

import timber.log.Timber

/**
 * Holds no instance state; all behaviour lives in the companion, so callers use the execute
 * methods directly on ApiClient.
 */
open class ApiClient {

    companion object {
        /**
         * Lazily built client shared by every request and by refreshToken; null until the first
         * getInstance call.
         */
        private var instance: OkHttpClient? = null

        private val JSON_MEDIA = "application/json; charset=utf-8".toMediaType()

        /**
         * Builds the client only on the first call, so the AuthInterceptor keeps the context from
         * that call and later contexts are not passed to it.
         */
        internal fun getInstance(context: Context): OkHttpClient {
            if (instance == null) {
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(60L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                // Interceptors run in the order added, so AuthInterceptor handles each call before
                // Stetho's interceptor, which is added only when Application.useStetho is set.
                builder.interceptors().add(AuthInterceptor(context))
                if (Application.useStetho) {
                    builder.interceptors().add(StethoInterceptor())
                }
                instance = builder.build()
            }
            return instance!!
        }

        /**
         * A bare null in the third slot fits only the Map? overload, since contentType there is a
         * non-null String. So this goes through the queryParams variant and ends with the JSON
         * content type and no query parameters, which is what DELETE and PUT get.
         */
        private suspend fun createRequest(context: Context, api: String, requireAuthentication: Boolean): Request.Builder {
            return createRequest(context, api, null, requireAuthentication)
        }

        /**
         * Used by POST so the caller's content type reaches the header; query parameters are
         * always null on this path.
         */
        private suspend fun createRequest(context: Context, api: String, contentType: String, requireAuthentication: Boolean): Request.Builder {
            return createRequest(context, api, contentType, null, requireAuthentication)
        }

        /**
         * Falls back to the private contentType property, so every request without an explicit
         * type is labelled as UTF-8 JSON.
         */
        private suspend fun createRequest(context: Context, api: String, queryParams: Map<String, String>?, requireAuthentication: Boolean): Request.Builder {
            return createRequest(context, api, contentType, queryParams, requireAuthentication)
        }

        private suspend fun createRequest(context: Context, api: String, contentType: String, queryParams: Map<String, String>?, requireAuthentication: Boolean): Request.Builder {
            // serverUrl plus api must form a valid http(s) URL, otherwise toHttpUrlOrNull returns
            // null and the !! throws before any request is sent; with an empty serverUrl, "/api/x"
            // alone is not a URL and this throws.
            val url = (serverUrl + api).toHttpUrlOrNull()!!
            val urlBuilder = url.newBuilder()
            // Each entry becomes an encoded query parameter appended to the URL.
            queryParams?.forEach { key, value -> urlBuilder.addQueryParameter(key, value) }
            // Accept-Language comes from a localized string resource, so it follows the app's
            // resource locale.
            val acceptLanguage = context.getString(R.string.language)
            val requestBuilder = Request.Builder()
                    .url(urlBuilder.build())
                    .header("Accept-Language", acceptLanguage)
                    .header("Content-Type", contentType)
                    .header("User-Agent", NetworkUtils.getUserAgent(context))
                    .header("X-DEVICE-ID", UserPrefUtils.getDeviceId(context))

            // Unauthenticated requests skip the token lookup entirely, so they never touch
            // Firebase or the cached profile.
            if (!requireAuthentication) {
                return requestBuilder
            }
            // May suspend on the IO dispatcher and may fetch a new Firebase token; an empty result
            // still yields the header "Bearer " with nothing after it.
            val authIdToken = getAuthIdToken(context)
            requestBuilder.header("Authorization", "Bearer $authIdToken")
            return requestBuilder
        }

        /**
         * Picks the token in a fixed order: no cached profile gives an empty string. A stored
         * Firebase token is reused unless it will expire soon, in which case a fresh one is
         * fetched. With no stored Firebase token, a verified phone number triggers a fresh fetch.
         * Otherwise the token from StaticCacheUtils is used.
         */
        private suspend fun getAuthIdToken(context: Context): String {
            return withContext(Dispatchers.IO) {
                val myProfile = StaticCacheUtils.getMyProfile() ?: return@withContext ""
                val firebaseToken = ServerPrefUtils.getFirebaseToken(context)
                if (firebaseToken.isNotEmpty()) {
                    if (ServerPrefUtils.willFirebaseTokenBeExpiredSoon(context)) {
                        return@withContext getFirebaseAuthIdToken(context)
                    }
                    return@withContext firebaseToken
                }

                if (FirebaseUtils.isVerified(myProfile.phoneNumber)) {
                    return@withContext getFirebaseAuthIdToken(context)
                }

                return@withContext StaticCacheUtils.getToken()
            }
        }

        /**
         * Mestod will get Firebase auth Token and store in storage with new expires time.
         */
        internal suspend fun getFirebaseAuthIdToken(context: Context): String {
            // Stays empty when FirebaseUtils returns null, so callers get "" and nothing stored
            // changes; on success the token and its expiry time are saved together. The !! assumes
            // the pair's first element is present.
            var token = ""
            FirebaseUtils.getAuthIdToken(true)?.let {
                token = it.first!!
                ServerPrefUtils.setFirebaseToken(context, token)
                ServerPrefUtils.setFirebaseTokenExpirationTime(context, it.second)
            }
            return token
        }

        /**
         * Will create request with content type application/json and standard headers.
         */
        private fun createRequestWithStoredToken(context: Context, api: String): Request.Builder {
            // Not suspending and always uses the token from StaticCacheUtils, never Firebase, so
            // refreshToken can build its request on the calling thread without a coroutine.
            val url = (serverUrl + api).toHttpUrlOrNull()!!
            val urlBuilder = url.newBuilder()
            val requestBuilder = Request.Builder().url(urlBuilder.build())

            val acceptLanguage = context.getString(R.string.language)
            requestBuilder.header("Accept-Language", acceptLanguage)
                    .header("Content-Type", contentType)
                    .header("User-Agent", NetworkUtils.getUserAgent(context))
                    .header("X-DEVICE-ID", UserPrefUtils.getDeviceId(context))
                    .header("Authorization", "Bearer ${StaticCacheUtils.getToken()}")
            return requestBuilder
        }

        suspend fun executeDeleteRequest(context: Context, api: String): HttpResponse {
            return executeDeleteRequest(context, api, true, null, true)
        }

        suspend fun executeDeleteRequest(context: Context, api: String, body: JSONObject?): HttpResponse {
            return executeDeleteRequest(context, api, true, body, true)
        }

        suspend fun executeDeleteRequest(context: Context, api: String, body: JSONObject?, showErrorToast: Boolean): HttpResponse {
            return executeDeleteRequest(context, api, true, body, showErrorToast)
        }

        /**
         * Every shorter DELETE overload passes requireAuthentication = true.
         */
        suspend fun executeDeleteRequest(context: Context, api: String, requireAuthentication: Boolean, body: JSONObject?, showErrorToast: Boolean): HttpResponse {
            val requestBuilder = createRequest(context, api, requireAuthentication)
            // With a body, the DELETE carries it as JSON; with null, the elvis branch sends a
            // DELETE with no body. delete(...) returns the builder, never null, so the two
            // branches never both run.
            body?.run { requestBuilder.delete(createRequestBody(body)) } ?: requestBuilder.delete()
            val request = requestBuilder.build()
            return execute(context, request, showErrorToast)
        }

        suspend fun executeGetRequest(context: Context, api: String): HttpResponse {
            // The cast selects the Map? overload; a bare null would match both the HashMap? and
            // Map? overloads and not compile.
            return executeGetRequest(context, api, null as Map<String, String>?, true, true)
        }

        suspend fun executeGetRequest(context: Context, api: String, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            return executeGetRequest(context, api, null as Map<String, String>?, requireAuthentication, showErrorToast)
        }

        suspend fun executeGetRequest(context: Context, api: String, queryParams: HashMap<String, String>?): HttpResponse {
            return executeGetRequest(context, api, queryParams, true, true)
        }

        suspend fun executeGetRequest(context: Context, api: String, page: Int, offset: Int): HttpResponse {
            return executeGetRequest(context, api, page, offset, true, true)
        }

        /**
         * Builds an offset/limit query with a fixed page size of 30; for offset 60 the URL gains
         * offset=60 and limit=30.
         */
        suspend fun executeGetRequest(context: Context, api: String, page: Int, offset: Int, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            val queryParams = HashMap<String, String>().apply {
                put(QueryParams.OFFSET, offset.toString())
                put(QueryParams.LIMIT, "30")
            }
            return executeGetRequest(context, api, queryParams, requireAuthentication, showErrorToast)
        }

        suspend fun executeGetRequest(context: Context, api: String, queryParams: Map<String, String>?, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            val requestBuilder = createRequest(context, api, queryParams, requireAuthentication)
            val request = requestBuilder.build()
            return execute(context, request, showErrorToast)
        }

        suspend fun executePostRequest(context: Context, api: String): HttpResponse {
            return executePostRequest(context, api, true)
        }

        suspend fun executePostRequest(context: Context, api: String, showErrorToast: Boolean): HttpResponse {

            // Sends an empty JSON object "{}" as the body, since post needs a body, and always
            // authenticates.
            return executePostRequest(context, api, createRequestBody(JSONObject()), true, showErrorToast)
        }

        suspend fun executePostRequest(context: Context, api: String, json: JSONObject): HttpResponse {
            return executePostRequest(context, api, createRequestBody(json), true, true)
        }

        suspend fun executePostRequest(context: Context, api: String, json: JSONObject, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            return executePostRequest(context, api, createRequestBody(json), requireAuthentication, showErrorToast)
        }

        suspend fun executePostRequest(context: Context, api: String, contentType: String, body: RequestBody): HttpResponse {
            return executePostRequest(context, api, contentType, body, true, true)
        }

        suspend fun executePostRequest(context: Context, api: String, body: RequestBody, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            // The Content-Type header here is always the JSON one, whatever media type the
            // RequestBody itself carries.
            return executePostRequest(context, api, contentType, body, requireAuthentication, showErrorToast)
        }

        /**
         * All POST overloads end here; contentType sets only the header, while the body's own
         * media type is set by whoever built it.
         */
        suspend fun executePostRequest(context: Context, api: String, contentType: String, body: RequestBody, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            val requestBuilder = createRequest(context, api, contentType, requireAuthentication)
            val request = requestBuilder.post(body).build()
            return execute(context, request, showErrorToast)
        }

        suspend fun executePutRequest(context: Context, api: String): HttpResponse {
            // Empty JSON object body, authenticated, with error toasts on.
            return executePutRequest(context, api, createRequestBody(JSONObject()), true)
        }


        suspend fun executePutRequest(context: Context, api: String, json: JSONObject): HttpResponse {
            return executePutRequest(context, api, createRequestBody(json), true)
        }

        suspend fun executePutRequest(context: Context, api: String, json: JSONObject, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            return executePutRequest(context, api, createRequestBody(json), requireAuthentication, showErrorToast)
        }

        suspend fun executePutRequest(context: Context, api: String, body: RequestBody): HttpResponse {
            return executePutRequest(context, api, body, true)
        }

        suspend fun executePutRequest(context: Context, api: String, body: RequestBody, requireAuthentication: Boolean): HttpResponse {
            return executePutRequest(context, api, body, requireAuthentication, true)
        }

        suspend fun executePutRequest(context: Context, api: String, body: RequestBody, requireAuthentication: Boolean, showErrorToast: Boolean): HttpResponse {
            // Goes through the three-argument createRequest, so the header is the JSON content
            // type and no query parameters are added.
            val requestBuilder = createRequest(context, api, requireAuthentication)
            val request = requestBuilder.put(body).build()
            return execute(context, request, showErrorToast)
        }

        private suspend fun execute(context: Context, request: Request): HttpResponse {
            return execute(context, request, true)
        }

        /**
         * Never rethrows: being offline, an exception from the call, or one from HttpResponse
         * parsing all end in HttpResponse(null), whose isSuccessful is false and statusCode is -1.
         * Callers must check those values rather than catch.
         */
        private suspend fun execute(context: Context, request: Request, showErrorToast: Boolean): HttpResponse {
            Timber.d("request=$request")

            return withContext(Dispatchers.IO) {
                // Checked before the call so an offline device gets the no-internet toast without
                // waiting out the 60-second connect timeout.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    if (showErrorToast) {
                        // Toasts are shown on the main thread, hence the switch to
                        // Dispatchers.Main inside the IO block.
                        withContext(Dispatchers.Main) { ToastUtils.show(context, R.string.error_toast_no_internet_access) }
                    }
                    return@withContext HttpResponse(null)
                }

                try {
                    val response = getInstance(context).newCall(request).execute()
                    val httpResponse = HttpResponse(response)
                    if (!httpResponse.isSuccessful) {
                        // 503 and 401 are reported by broadcast and never toasted, even when
                        // showErrorToast is true; only other failures show the server's
                        // errorMessage.
                        if (httpResponse.statusCode == 503) {
                            // A missing header gives "", which fails to parse and leaves
                            // retryAfterDate empty. A value in the RFC 1123 form is reformatted as
                            // a UTC "yyyy-MM-dd kk:mm:ss" string, where kk runs 1 to 24, so
                            // midnight prints as 24.
                            val retryAfterString = response.header("Retry-After", "")
                            Timber.d("retry-after: $retryAfterString")
                            var retryAfterDate = ""
                            try {
                                val retryAfter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH).parse(retryAfterString!!)
                                retryAfterDate = SimpleDateFormat("yyyy-MM-dd kk:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(retryAfter)
                            } catch (error: ParseException) {
                            }
                            // setPackage limits delivery to receivers in this app's own package.
                            context.sendBroadcast(Intent(NorleviaIntent.ACTION_SERVER_MAINTENANCE_ERROR_NOTIFIED).putExtra(NorleviaIntent.EXTRA_RETRY_AFTER, retryAfterDate).setPackage(context.packageName))
                        } else if (httpResponse.statusCode == 401) {
                            context.sendBroadcast(Intent(NorleviaIntent.ACTION_INVALID_TOKEN_NOTIFIED).setPackage(context.packageName))
                        } else {
                            if (showErrorToast) {
                                // errorMessage is "" when the body had no error fields, so the
                                // toast is then given an empty string.
                                withContext(Dispatchers.Main) { ToastUtils.show(context, httpResponse.errorMessage) }
                            }
                        }
                    }
                    // HttpResponse has already read the body in full, so closing here only
                    // releases the connection.
                    response.close()
                    return@withContext httpResponse
                } catch (e: Exception) {
                    // Connectivity is checked again only for the crash report text, to tell
                    // network loss apart from other exceptions.
                    val isConnectedToInternet = NetworkUtils.isNetworkAvailable(context)
                    CrashlyticsUtils.report("Exception $e happened in ApiClient#execute(). Is internet access OK?->$isConnectedToInternet")

                    if (showErrorToast) {
                        withContext(Dispatchers.Main) { ToastUtils.show(context, R.string.error_toast_no_internet_access) }
                    }
                }
                // Reached only after the catch block, since the try block returns on its own path.
                return@withContext HttpResponse(null)
            }
        }

        /**
         * The body is tagged with JSON_MEDIA, and the JSON text is logged before sending.
         */
        fun createRequestBody(json: JSONObject): RequestBody {
            Timber.d("request body=$json")
            return json.toString().toRequestBody(JSON_MEDIA)
        }

        /**
         * Computed on each read; same text as JSON_MEDIA, but used as a plain header string.
         */
        private val contentType: String
            get() = "application/json; charset=utf-8"

        /** A system property that, when set, points the app at another server (e.g. a local one). */
        const val SERVER_URL_PROPERTY = "norlevia.server.url"

        /**
         * The system property wins over build flags. The flags are checked in order, so a build
         * that is both dev and dev2 takes the first branch. A build matching none yields "", and
         * every URL built from it then fails in createRequest.
         */
        private val serverUrl: String
            get() = System.getProperty(SERVER_URL_PROPERTY) ?: when {
                // A dev build targets "dev" only when isBookAndShare is true, and "prototype"
                // otherwise.
                BuildUtils.isDev() -> if (BuildUtils.isBookAndShare()) getServerUrl("dev") else getServerUrl("prototype")
                BuildUtils.isDev2() -> getServerUrl("dev")
                BuildUtils.isStagingBuild() -> getServerUrl("staging")
                BuildUtils.isProdBuild() -> "https://api.service.example"
                else -> ""
            }

        /**
         * env becomes the first label of the host name, followed by -backend.
         */
        private fun getServerUrl(env: String): String = "https://$env-backend.service-dev.example"

        /**
         * Blocking and not suspending, so Android forbids running it on the main thread.
         * IOException from the network call propagates to the caller, unlike in execute.
         * synchronized on the companion makes concurrent refreshes run one at a time.
         */
        @Throws(IOException::class)
        fun refreshToken(context: Context): Boolean {
            synchronized(this) {
                val requestBuilder = createRequestWithStoredToken(context, "/api/v2/app/users/refresh-token")
                val requestBody = JSONObject().apply {
                    try {
                        // A JSONException from put is swallowed, and the request then carries an
                        // empty object.
                        put(RefreshTokenRequestParams.REFRESH_TOKEN, ServerPrefUtils.getRefreshToken(context))
                    } catch (ignored: JSONException) {
                    }
                }
                val request = requestBuilder.post(createRequestBody(requestBody)).build()
                val okHttpResponse = getInstance(context).newCall(request).execute()
                val response = HttpResponse(okHttpResponse)
                // HttpResponse reads the body before this close, so its data stays usable
                // afterwards.
                okHttpResponse.close()

                // On failure nothing is stored and the old tokens stay. On success both tokens are
                // replaced, each with "" if the reply lacks it, since optString defaults to empty.
                // The !! assumes a successful reply has an object under "data".
                if (response.isSuccessful) {
                    val token = (response.data!!.optString(RefreshTokenResponseParams.TOKEN))
                    ServerPrefUtils.setToken(context, token)
                    ServerPrefUtils.setRefreshToken(context, response.data.optString(RefreshTokenResponseParams.REFRESH_TOKEN))
                }
                return response.isSuccessful
            }
        }

        private object RefreshTokenRequestParams {
            const val REFRESH_TOKEN = "refresh_token"
        }

        private object RefreshTokenResponseParams {
            const val TOKEN = "token"
            const val REFRESH_TOKEN = "refresh_token"
        }

        /**
         * Key names for the paging query parameters built in executeGetRequest.
         */
        object QueryParams {
            const val PAGE = "page"
            const val LIMIT = "limit"
            const val OFFSET = "offset"
        }
    }

    /**
     * Reads the whole body in its constructor, which consumes it, so the same Response cannot be
     * read again afterwards; a null response stands for no reply at all.
     */
    class HttpResponse(response: Response?) {
        //Flags
        val isSuccessful: Boolean

        //Header
        val statusCode: Int

        //Body
        val data: JSONObject?
        val dataArray: JSONArray?

        val errorMessage: String
        /**
         * errorCode and errorMessage are "" rather than null whenever the body is absent, empty or
         * not a JSON object.
         */
        val errorCode: String
        /**
         * Taken from the body's timestamp field when present and not JSON null; otherwise the time
         * this object was built.
         */
        val timestamp: DateTime

        init {
            // Every response, successful or not, is sent to Crashlytics as text.
            CrashlyticsUtils.report("response=$response")
            if (response != null) {
                isSuccessful = response.isSuccessful
                statusCode = response.code

                // A stream reset while reading is treated as an empty body rather than a failure.
                val body = try {
                    response.body?.string() ?: ""
                } catch (e: StreamResetException) {
                    CrashlyticsUtils.report("StreamResetException happened in checking response body")
                    ""
                }

                if (body.isNotEmpty()) {
                    Timber.d("response body=$body")
                    // A body that is not a JSON object, such as a top-level array or plain text,
                    // ends up here as null, and the fields get their empty defaults.
                    val jsonObject = try {
                        JSONObject(body)
                    } catch (e: JSONException) {
                        CrashlyticsUtils.report("JSONException happened in HttpResponse. Body=${null}")
                        null
                    }
                    if (jsonObject != null) {
                        // Both read the same "data" key, so at most one of data and dataArray is
                        // non-null: {"data":[1,2]} gives data null and a dataArray of two items.
                        data = jsonObject.optJSONObject(Params.DATA)
                        dataArray = jsonObject.optJSONArray(Params.DATA)
                        // isNull is true for a missing key and for JSON null, so
                        // error_user_message wins only when it holds a value;
                        // {"error_message":"a","error_user_message":null} yields "a".
                        errorMessage = if (!jsonObject.isNull(Params.ERROR_USER_MESSAGE)) {
                            jsonObject.optString(Params.ERROR_USER_MESSAGE, "")
                        } else {
                            jsonObject.optString(Params.ERROR_MESSAGE, "")
                        }
                        errorCode = jsonObject.optString(Params.ERROR_CODE, "")
                        timestamp = if (jsonObject.isNull(Params.TIMESTAMP)) {
                            DateTime.getNow()!!
                        } else {
                            // Reached only when the key exists and is not null, so getString does
                            // not throw for a missing key here.
                            DateTime(jsonObject.getString(Params.TIMESTAMP))
                        }
                    } else {
                        data = null
                        dataArray = null
                        errorMessage = ""
                        errorCode = ""
                        timestamp = DateTime.getNow()!!
                    }
                } else {
                    data = null
                    dataArray = null
                    errorMessage = ""
                    errorCode = ""
                    timestamp = DateTime.getNow()!!
                }
            } else {
                //Flags
                isSuccessful = false

                //Header
                statusCode = -1

                //Body
                data = null
                dataArray = null
                errorMessage = ""
                errorCode = ""
                // As in the other empty branches, the timestamp is the local time of construction.
                timestamp = DateTime.getNow()!!
            }
        }

        /**
         * Top-level keys of the backend's JSON reply that the constructor reads.
         */
        private object Params {
            const val DATA = "data"
            const val ERROR_MESSAGE = "error_message"
            const val ERROR_USER_MESSAGE = "error_user_message"
            const val ERROR_CODE = "error_code"
            const val TIMESTAMP = "timestamp"
        }
    }
}

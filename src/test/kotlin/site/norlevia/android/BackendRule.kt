package site.norlevia.android

import org.json.JSONObject
import org.junit.rules.ExternalResource
import site.norlevia.android.network.util.ApiClient
import site.norlevia.backend.Server
import java.net.HttpURLConnection
import java.net.URL

/** Starts the backend stand-in (fresh seed) for one test and points the app at it. */
class BackendRule : ExternalResource() {
    lateinit var server: Server

    override fun before() {
        server = Server.start(0)
        System.setProperty(ApiClient.SERVER_URL_PROPERTY, server.baseUrl)
    }

    override fun after() {
        System.clearProperty(ApiClient.SERVER_URL_PROPERTY)
        server.stop()
    }

    /** Calls the backend directly (the other side of a job, or its test surface); returns the body. */
    fun request(method: String, path: String, body: JSONObject? = null, token: String? = null): JSONObject =
        server.exchange(method, path, body, token).second

    /** An access token for a seeded user with a registered number, as the app's login gets one. */
    fun tokenOf(phoneNumber: String, passcode: String): String =
        request("POST", "/api/v2/app/users/login", JSONObject().put("phone_number", phoneNumber).put("type", 4).put("passcode", passcode))
            .getJSONObject("data").getString("token")
}

/** One HTTP call to the backend stand-in: the status and the reply's body ({} when it has none). */
fun Server.exchange(method: String, path: String, body: JSONObject? = null, token: String? = null): Pair<Int, JSONObject> {
    val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
    token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
    if (body != null) {
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    val text = stream?.bufferedReader()?.readText().orEmpty()
    return connection.responseCode to JSONObject(text.ifEmpty { "{}" })
}

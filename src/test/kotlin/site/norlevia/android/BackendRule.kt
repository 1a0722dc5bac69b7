package site.norlevia.android

import org.junit.rules.ExternalResource
import site.norlevia.android.network.util.ApiClient
import site.norlevia.backend.Server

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
}

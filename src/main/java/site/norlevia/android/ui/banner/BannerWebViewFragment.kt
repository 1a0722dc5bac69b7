/*
 * Shows a banner page in a web view and downloads files from it with HTTP Basic authentication,
 * passing the URL and header to the hosting MainActivity.
 */
package site.norlevia.android.ui.banner

import android.util.Base64

import site.norlevia.android.MainActivity
import site.norlevia.android.network.util.BlogClient
import site.norlevia.android.ui.common.WebViewFragment

class BannerWebViewFragment : WebViewFragment() {
    override fun downloadFile(url: String) {
        // The header is "Basic " plus Base64 of "id:password"; NO_WRAP keeps the encoded value on
        // one line, as a header value must be.
        val auth = BlogClient.getId(requireContext()) + ":" + BlogClient.getPassword()
        val basicAuthHeader =
            "Basic " + Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)
        (activity as MainActivity).downloadPdf(url, basicAuthHeader)
    }

    companion object {
        /**
         * All settings go into the fragment arguments through the base class, so they survive when
         * the system recreates the fragment.
         */
        fun newInstance(
            title: String?,
            url: String,
            isAuthCredentialRequired: Boolean,
            canZoom: Boolean,
            user: String?,
            password: String?
        ): BannerWebViewFragment {
            return BannerWebViewFragment().apply {
                arguments = createArguments(
                    title,
                    url,
                    isAuthCredentialRequired,
                    canZoom,
                    user,
                    password
                )
            }
        }
    }
}

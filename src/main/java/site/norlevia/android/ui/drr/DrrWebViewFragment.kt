/*
 * Hosts a JavaScript-enabled WebView that opens one page under NorleviaUtils.getDrrWebUrl, chosen
 * from the "type" or "event_id" argument set by newInstance. onCreateView builds the URL, loads it
 * and installs a WebViewClient. Each finished page hides the progress bar and calls
 * evaluateJavaScript, which reads a script off the main thread, appends a localStorage write for a
 * positive eventId, and runs it. Back presses step back through WebView history, except on a
 * numeric /events/{id} page, where the fragment itself is closed.
 */
package site.norlevia.android.ui.drr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.databinding.FragmentDrrWebViewBinding
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.NorleviaUtils
import site.norlevia.android.util.WebViewUtils
import timber.log.Timber

class DrrWebViewFragment : BaseFragment() {

    private lateinit var binding: FragmentDrrWebViewBinding

    /**
     * -1 means no event; only values above 0 select an event page or are written to localStorage.
     */
    var eventId: Int = -1

    /**
     * Always true, so every back press goes through handleOnBackPressed below.
     */
    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun handleOnBackPressed() {
        if (binding.includeWebView.webView.canGoBack()) {

            //ワークアラウンド
            //イベント詳細ページ(/events/{id})では、WebView内で戻らずにこの画面を閉じる
            val currentUrl = binding.includeWebView.webView.url.toString()
            // ".../events/12" gives lastPath "12" and passes the endsWith check; ".../events/abc"
            // also passes but fails toInt, so the WebView goes back instead; toInt serves only as
            // a numeric test.
            val lastPath = currentUrl.split("/").last()
            if (currentUrl.endsWith("/events/${lastPath}")) {
                try {
                    lastPath.toInt()
                    super.handleOnBackPressed()
                } catch (e: NumberFormatException) {
                    binding.includeWebView.webView.goBack()
                }
            } else {
                binding.includeWebView.webView.goBack()
            }

        } else {
            super.handleOnBackPressed()
        }
    }

    /**
     * The type wins over eventId; with an empty or unknown type, eventId 5 gives baseUrl +
     * "/events/5" and eventId 0 or below gives baseUrl + "/events".
     */
    private fun getUrl(type: String, eventId: Int): String {
        val baseUrl = NorleviaUtils.getDrrWebUrl()
        val url = when (type) {
            TYPE_PERSONAL_INFO_REGISTRATION -> baseUrl + "/auth/sign-up/user-info"
            TYPE_URGENT_CONTACTS -> baseUrl + "/me/urgent-contact"
            TYPE_SUPPORT -> baseUrl + "/me/support-setting"
            TYPE_CHECK_STATUS -> baseUrl + "/events"
            else -> {
                if (eventId > 0) {
                    baseUrl + "/events/$eventId"
                } else {
                    baseUrl + "/events"
                }
            }
        }
        return url
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentDrrWebViewBinding.inflate(layoutInflater)

        // Each newInstance sets only one key, so the other falls back to "" or -1.
        val type = arguments?.getString(KEY_TYPE, "") ?: ""
        eventId = arguments?.getInt(KEY_EVENT_ID, -1) ?: -1

        binding.lifecycleOwner = viewLifecycleOwner
        // The local binding shadows the field; handleOnBackPressed reads this lateinit field.
        this@DrrWebViewFragment.binding = binding
        binding.headerText = ""

        binding.headerMenuRefresh.setOnClickListener {
            binding.includeWebView.setShowProgressBar(true)
            binding.includeWebView.webView.reload()
        }


        binding.headerMenuClose.setOnClickListener {
            //バックスタックが1つだけのときはActivityを終了させる
            val activity = activity
            if (activity != null && activity.supportFragmentManager.backStackEntryCount == 1) {
                activity.finish()
                return@setOnClickListener
            }
            popBackStack()
        }

        val webView = binding.includeWebView.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        val url = getUrl(type, eventId)
        Timber.d("DRR URL:$url")

        webView.loadUrl(url)

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                Timber.d("onPageFinished url=$url")
                if (view != null) {
                    binding.includeWebView.setShowProgressBar(false)
                    // Runs after every finished page, including reloads and in-page navigation, so
                    // the script is injected each time.
                    evaluateJavaScript(view)
                }
            }
        }

        return binding.root
    }

    /**
     * Returns silently without an attached context; the coroutine is bound to the view lifecycle,
     * and the script is read on Dispatchers.IO before being evaluated on the main thread.
     */
    internal fun evaluateJavaScript(view: WebView?) {
        val context = context ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            var script = ""
            withContext(Dispatchers.IO) {
                script = WebViewUtils.getJavaScript(context)
            }
            withContext(Dispatchers.Main) {
                if (eventId > 0) {
                    // eventId 42 appends localStorage.setItem('event_id', '42'); after the loaded
                    // script.
                    script += "localStorage.setItem('event_id', '${eventId}');"
                }
                Timber.d("script: $script")
                view?.evaluateJavascript(script, null)
            }
        }
    }

    companion object {
        const val TYPE_PERSONAL_INFO_REGISTRATION = "personal_info_registration"
        const val TYPE_URGENT_CONTACTS = "urgent_contacts"
        const val TYPE_SUPPORT = "support"
        const val TYPE_CHECK_STATUS = "check_status"
        private const val KEY_TYPE = "type"
        private const val KEY_EVENT_ID = "event_id"

        fun newInstance(type: String): DrrWebViewFragment {
            return DrrWebViewFragment().apply {
                arguments = bundleOf(KEY_TYPE to type)
            }
        }

        fun newInstance(eventId: Int): DrrWebViewFragment {
            return DrrWebViewFragment().apply {
                arguments = bundleOf(KEY_EVENT_ID to eventId)
            }
        }
    }
}

/*
 * Shows a web page inside a fragment whose title, URL, user agent, zoom, credential flag and
 * Basic-auth user and password all come from the arguments bundle that the companion factories
 * build. onCreateView reads that bundle and configures the WebView. It then installs a
 * WebViewClient and a WebChromeClient that send tel and custom-scheme links to other apps, answer
 * HTTP auth challenges and open a file chooser. The chooser passes its pending callback to the
 * fileSelection launcher through the selectedFilePathCallback field. After each page finishes,
 * evaluateJavaScript injects a script loaded on the IO dispatcher, but only while the credential
 * flag is set and the page shares host and scheme with the start URL.
 */
package site.norlevia.android.ui.common

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.MainActivity
import site.norlevia.android.databinding.FragmentCommonWebViewBinding
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.WebViewUtils
import timber.log.Timber

open class WebViewFragment : BaseFragment(){

    /**
     * Assigned in onCreateView. handleOnBackPressed reads it, so as a lateinit it throws if back
     * is handled before the view exists.
     */
    private lateinit var binding: FragmentCommonWebViewBinding

    /**
     * Copied from the arguments in onCreateView. It turns on DOM storage and allows script
     * injection in evaluateJavaScript.
     */
    private var isAuthCredentialRequired = false

    /**
     * Holds the WebView's pending chooser callback from onShowFileChooser until fileSelection
     * answers it. It is reset to null after each answer so the callback is answered only once.
     */
    private var selectedFilePathCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        private const val KEY_TITLE = "TITLE"
        private const val KEY_URL = "URL"
        private const val KEY_IS_AUTH_CREDENTIAL_REQUIRED = "IS_AUTH_CREDENTIAL_REQUIRED"
        private const val KEY_USER_AGENT = "USER_AGENT"
        private const val KEY_CAN_ZOOM = "CAN_ZOOM"
        private const val KEY_USER: String = "USER"
        private const val KEY_PASSWORD: String = "PASSWORD"

        /**
         * Title is blank, no user agent is stored, zoom is off and the credential flag reads back
         * as false.
         */
        fun newInstance(url: String) = newInstance( "", url)
        /**
         * The empty user and password fail the isNullOrEmpty check in onReceivedHttpAuthRequest,
         * so portal.example challenges are never answered with credentials.
         */
        fun newInstance(url: String, isAuthCredentialRequired: Boolean) =
            newInstance("", url, isAuthCredentialRequired, false, "", "")
        fun newInstance(title: String?, url: String) = newInstance( title, url, "", false)
        fun newInstance(title: String?, url: String, userAgent: String?) = newInstance(title, url, userAgent, false)
        /**
         * This variant stores neither the credential flag nor the user and password, so they read
         * back as false and null.
         */
        fun newInstance(title: String?, url: String, userAgent: String?, canZoom: Boolean): WebViewFragment {
            Timber.d("url:{${url}}")
            return WebViewFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_URL to url,
                    KEY_CAN_ZOOM to canZoom
                ).apply {
                    // A null or empty agent is left out, so the containsKey check in onCreateView
                    // keeps the WebView's default agent.
                    userAgent?.let { if (userAgent.isNotEmpty()) this.putString(KEY_USER_AGENT, it) }
                }
            }
        }
        fun newInstance(title: String?, url: String, isAuthCredentialRequired: Boolean, canZoom: Boolean, user: String?, password: String?) =
            WebViewFragment().apply {
                arguments = createArguments(title, url, isAuthCredentialRequired, canZoom, user, password)
            }
        /**
         * Returns the same bundle that the six-argument newInstance attaches. It writes no user
         * agent key.
         */
        fun createArguments(title: String?, url: String, isAuthCredentialRequired: Boolean, canZoom: Boolean, user: String?, password: String?): Bundle {
            return bundleOf(
                KEY_TITLE to title,
                KEY_URL to url,
                KEY_IS_AUTH_CREDENTIAL_REQUIRED to isAuthCredentialRequired,
                KEY_CAN_ZOOM to canZoom,
                KEY_USER to user,
                KEY_PASSWORD to password
            )
        }
    }

    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    override fun handleOnBackPressed() {
        // Back first steps through the WebView's own history. The base behaviour runs only when
        // there is no earlier page.
        if (binding.includeWebView.webView.canGoBack()) {
            binding.includeWebView.webView.goBack()
        } else {
            super.handleOnBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonWebViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        val bundle = requireArguments()

        // A missing title shows an empty header.
        binding.headerText = bundle.getString(KEY_TITLE, "")
        isAuthCredentialRequired = bundle.getBoolean(KEY_IS_AUTH_CREDENTIAL_REQUIRED, false)

        binding.headerMenuRefresh.setOnClickListener {
            // onPageFinished hides the progress bar again.
            binding.includeWebView.showProgressBar = true
            binding.includeWebView.webView.reload()
        }

        binding.headerMenuClose.setOnClickListener {
            activity?.let {
                // With a single back stack entry left, the activity is finished instead of popping
                // the stack.
                if (it.supportFragmentManager.backStackEntryCount == 1) {
                    it.finish()
                    return@setOnClickListener
                }
            }
            popBackStack()
        }

        binding.includeWebView.webView.apply {

            settings.javaScriptEnabled = true

            if (isAuthCredentialRequired) {
                settings.domStorageEnabled = true // Required for local storage support
            }

            // Every load goes to the network and ignores cached responses.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // user and password here are the fragment's fields, read later by
            // onReceivedHttpAuthRequest.
            requireArguments().let { args ->
                // for Basic authentication
                user = args.getString(KEY_USER)
                password = args.getString(KEY_PASSWORD)

                // for zooming
                val canZoom = args.getBoolean(KEY_CAN_ZOOM, false)
                if (canZoom)  {
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.setSupportZoom(true)
                    settings.builtInZoomControls = true
                    // Pinch zoom works while the on-screen zoom buttons stay hidden.
                    settings.displayZoomControls = false
                }
            }

            if (requireArguments().containsKey(KEY_USER_AGENT)) {
                settings.userAgentString = requireArguments().getString(KEY_USER_AGENT)
            }

            val url = requireArguments().getString(KEY_URL, "")
            loadUrl(url)

            // PDF download
            setDownloadListener { url, _, _, mimetype, _ ->
                if (mimetype == "application/pdf") {
                    // Only PDF downloads are forwarded. Any other MIME type is ignored.
                    Timber.d("PDF URL: " + url)
                    downloadFile(url)
                }
            }

            webViewClient = object : WebViewClient() {
                // Set when credentials are sent and cleared when a page finishes. A second
                // challenge before then is cancelled instead of answered again.
                private var isHttpAuthProceeded = false

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Cleared so that the next page's challenge can be answered with credentials
                    // once more.
                    isHttpAuthProceeded = false
                    binding.includeWebView.showProgressBar = false
                    evaluateJavaScript(view)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // To open in another app (tel link)
                    request.url.toString().let{
                        if (it.startsWith("tel:")) {
                            try {
                                // ACTION_DIAL opens the dialer with the number filled in, without
                                // placing a call.
                                this@apply.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it)))
                                // Returning true stops the WebView from loading the link itself.
                                // If no app handles it, the catch falls through to the final
                                // return true, so the link is still not loaded.
                                return true
                            } catch (e: ActivityNotFoundException) {
                                // Do nothing
                            }
                        }
                        else if (it.startsWith("lcmspapp://")){
                            try {
                                this@apply.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                                return true
                            } catch (e: ActivityNotFoundException) {
                                // Do nothing
                            }
                        }
                        else {
                            // Every other URL is loaded into this same view.
                            view.loadUrl(request.url.toString())
                            return false
                        }
                    }
                    return true
                }

                // Basic / Digest認証
                override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String?) {
                    Timber.d("onReceivedHttpAuthRequest host=$host" + " user=$user")
                    // Only this host receives the stored credentials.
                    if (host == "portal.example") {
                        // For example, rejected credentials cause a second challenge on the same
                        // page, which is cancelled here instead of looping.
                        if (isHttpAuthProceeded) {
                            handler.cancel()
                            return
                        }
                        if (!user.isNullOrEmpty() && !password.isNullOrEmpty()) {
                            isHttpAuthProceeded = true
                            handler.proceed(user, password)
                            return
                        }
                    }
                    // Any other host, or missing credentials, sends the current page URL to an
                    // external viewer and cancels the challenge.
                    try {
                        this@apply.context.startActivity(Intent(Intent.ACTION_VIEW, view.url?.let { Uri.parse(it) }))
                    } catch (e: ActivityNotFoundException) {
                        // Do nothing
                    }
                    handler.cancel()
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                    if (selectedFilePathCallback != null) {
                        // An earlier unanswered request is closed with null before the new
                        // callback replaces it.
                        selectedFilePathCallback!!.onReceiveValue(null)
                    }
                    selectedFilePathCallback = filePathCallback
                    try {
                        // createIntent builds the chooser intent from the page's file input
                        // parameters.
                        fileSelection.launch(fileChooserParams.createIntent())
                    } catch (e: Exception) {
                        // Returning false reports to the WebView that no chooser was shown.
                        return false
                    }
                    return true
                }
            }
        }
        return binding.root
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val fileSelection =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only the result's single data URI is passed on. A cancelled result or one
                // without data answers null.
                result.data?.dataString?.let {
                    selectedFilePathCallback?.onReceiveValue(arrayOf(Uri.parse(it)))
                    selectedFilePathCallback = null
                    return@registerForActivityResult
                }
            }
            selectedFilePathCallback?.onReceiveValue(null)
            selectedFilePathCallback = null
        }

    /**
     * Open so subclasses can send PDF downloads elsewhere. The cast requires the host activity to
     * be MainActivity.
     */
    open fun downloadFile(url: String) {
        (activity as MainActivity).downloadPdf(url)
    }

    private var user: String? = null
    private var password: String? = null // for Basic authentication

    private fun isStartOrigin(view: WebView?): Boolean {
        val pageUri = view?.url?.let { Uri.parse(it) } ?: return false
        val startUri = arguments?.getString(KEY_URL)?.let { Uri.parse(it) } ?: return false
        val pageHost = pageUri.host ?: return false
        return pageHost.equals(startUri.host, ignoreCase = true) &&
            pageUri.scheme.equals(startUri.scheme, ignoreCase = true)
    }

    fun evaluateJavaScript(view: WebView?) {
        if (isAuthCredentialRequired && isStartOrigin(view)) {
            context?.let {
                // The view lifecycle scope cancels this work when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    var script = ""
                    withContext(Dispatchers.IO) {
                        // The script is read off the main thread.
                        script = WebViewUtils.getJavaScript(it)
                    }
                    withContext(Dispatchers.Main) {
                        Timber.d("script: " + script)
                        // The origin is checked again because the page may have navigated away
                        // while the script was loading.
                        if (isStartOrigin(view)) {
                            view?.evaluateJavascript(script, null)
                        }
                    }
                }
            }
        }
    }
}

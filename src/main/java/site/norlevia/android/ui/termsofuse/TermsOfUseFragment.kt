/*
 * Shows a terms-of-use page in a WebView and lets the user accept or decline it. newInstance
 * stores the version and URL in the arguments. onViewCreated loads that URL and adds a scroll
 * listener that tells the view model once the fully loaded page has been scrolled to the bottom.
 * Button clicks come back through the view model's onClick event, keyed by view id. Back presses
 * step through the WebView history before leaving the screen.
 */
package site.norlevia.android.ui.termsofuse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import site.norlevia.android.MainActivity
import site.norlevia.android.databinding.FragmentTermsOfUseBinding
import site.norlevia.android.firebase.util.CrashlyticsUtils
import site.norlevia.android.httpclient.v1.data.info.TermsOfUseInfo
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.NotificationUtils

import timber.log.Timber

class TermsOfUseFragment : BaseFragment() {
    companion object {
        const val KEY_VERSION = "version"
        const val KEY_URL = "url"

        /**
         * The arguments carry the version, which is passed back on accept, and the URL, which is
         * both loaded and compared against during scrolling.
         */
        fun newInstance(termsOfUse: TermsOfUseInfo): TermsOfUseFragment = TermsOfUseFragment().apply {
            arguments = bundleOf(
                KEY_VERSION to termsOfUse.version,
                KEY_URL to termsOfUse.url
            )
        }
    }

    private lateinit var binding: FragmentTermsOfUseBinding
    private val viewModel: TermsOfUseViewModel by viewModels()

    /**
     * Goes back a page in the WebView while it has history, and only falls through to the base
     * handling once none is left.
     */
    override fun handleOnBackPressed() {
        binding.includeWebView.webView.let {
            if (it.canGoBack()) {
                it.goBack()
            } else {
                super.handleOnBackPressed()
            }
        }
    }

    override fun shouldHandleBackPressed(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTermsOfUseBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding

        // The clicked view's id picks the branch; ids other than accept and decline are ignored.
        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // Falls back to version 1 if the argument is missing.
                binding.accept.id -> {
                    (requireActivity() as MainActivity).acceptTermsOfUse(requireArguments().getInt(KEY_VERSION, 1))
                    popBackStack()
                }
                binding.decline.id -> {
                    // Runs in the view's lifecycle scope, so the logout is cancelled if the view
                    // is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch {
                        val context = requireContext()
                        val result = MeNetwork.logout(context)
                        withContext(Dispatchers.Main) {
                            // Notifications are cleared and the activity reset only when logout
                            // reports success; on failure the screen stays as it is.
                            if (result) {
                                NotificationUtils.cancelAll(context)
                                (context as MainActivity).reset()
                            }
                        }
                    }
                }
            }
        })
        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = binding.includeWebView.webView
        // An empty string is loaded when no URL argument is present.
        val url = requireArguments().getString(KEY_URL, "")
        Timber.d("url:$url")
        webView.loadUrl(url)
        webView.let { wv ->
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                // Only the original page counts; if the WebView has moved to another URL, a report
                // is sent instead.
                if (url == wv.url) {
                    // A progress of 100 means loading is complete, so the bottom check reflects
                    // the whole page.
                    if (wv.progress == 100) {
                        // 1 = downward direction
                        if (wv.canScrollVertically(1)) {
                            CrashlyticsUtils.report("[TermsOfUserFragment.viewTreeObserver#addOnScrollChangedListener] Not scrolled to the bottom.")
                        } else {
                            viewModel.setScrolled()
                        }
                    } else {
                        CrashlyticsUtils.report("[TermsOfUserFragment.viewTreeObserver#addOnScrollChangedListener] progress is ${wv.progress}.")
                    }
                } else {
                    CrashlyticsUtils.report("[TermsOfUserFragment.viewTreeObserver#addOnScrollChangedListener] ${wv.url} is shown.")
                }
            }
            // Registers right away if already attached; the attach listener below covers later
            // attachments and removes the listener on detach.
            if (wv.isAttachedToWindow) {
                wv.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }
            wv.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })
            // Hides the progress bar when any page finishes loading.
            wv.webViewClient = object : WebViewClient() {
                override fun onPageFinished(wv: WebView?, url: String?) {
                    binding.includeWebView.setShowProgressBar(false)
                }
            }
        }
    }
}

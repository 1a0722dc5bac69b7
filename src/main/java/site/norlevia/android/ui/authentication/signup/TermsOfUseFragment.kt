/*
 * Shows the terms of use in a WebView and turns the view model's click events into accepting
 * (moving to type selection) or declining (going back). A scroll listener calls setScrolled once
 * the user reaches the bottom of the fully loaded terms page, and reports any other case to
 * Crashlytics. Back presses step through the WebView's history before leaving the screen.
 */
package site.norlevia.android.ui.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.viewModels

import site.norlevia.android.databinding.FragmentSignupTermsOfUseBinding
import site.norlevia.android.firebase.util.CrashlyticsUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.NorleviaUtils

import timber.log.Timber

class TermsOfUseFragment : BaseFragment() {
    override fun shouldHandleBackPressed() = true
    override fun handleOnBackPressed() {
        val webView = binding.includeWebView.webView

        // When the user has followed links inside the WebView, each back press returns one page;
        // the screen is left only when no history remains.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.handleOnBackPressed()
        }
    }

    private lateinit var binding: FragmentSignupTermsOfUseBinding
    private val viewModel: TermsOfUseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before handleOnBackPressed or onViewCreated read the lateinit binding.
        binding = FragmentSignupTermsOfUseBinding.inflate(layoutInflater)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                binding.accept.id -> {
                    showFragment(TypeSelectionFragment())
                }
                binding.decline.id -> {
                    // Decline reuses back handling, so with WebView history it goes back one page
                    // instead of leaving.
                    handleOnBackPressed()
                }
            }
        })

        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = binding.includeWebView.webView

        val url = NorleviaUtils.getUrlOfTermsOfUse(requireContext())
        Timber.d("url:$url")
        webView.loadUrl(url)
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // A scroll counts only on the original URL, after loading reaches 100, and when
            // canScrollVertically(1) is false, meaning nothing is left below.
            if (url == webView.url) {
                if (webView.progress == 100) {
                    if (!webView.canScrollVertically(1)) {
                        viewModel.setScrolled()
                    } else {
                        CrashlyticsUtils.report("[TermsOfUserFragment.viewTreeObserver#addOnScrollChangedListener] Not scrolled to the bottom.")
                    }
                } else {
                    CrashlyticsUtils.report("[TermsOfUserFragment.viewTreeObserver#addOnScrollChangedListener] progress is ${webView.progress}.")
                }
            } else {
                CrashlyticsUtils.report("[TermsOfUserFragment.viewTreeObserver#addOnScrollChangedListener] ${webView.url} is shown.")
            }
        }
        // onViewAttachedToWindow does not fire for an attachment that already happened, so the
        // listener is added here; detaching removes it from the old observer.
        if (webView.isAttachedToWindow) webView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        webView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            override fun onViewDetachedFromWindow(v: View) = v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        })
        webView.webViewClient = object : WebViewClient() {
            // Fires after each page load, including navigations to other pages.
            override fun onPageFinished(view: WebView?, url: String?) = binding.includeWebView.setShowProgressBar(false)
        }
    }
}

/*
 * Gives fragments a shared base that adds back-press handling, broadcast receiving, keyboard
 * detection and back-stack navigation helpers, each switched on by overriding hooks. A subclass
 * opts into back handling through shouldHandleBackPressed, which is checked on attach and detach.
 * It supplies actions through getIntentAction or getIntentActions, which are collected in
 * onViewCreated, turned into a receiver registration in onStart and unregistered in onStop. The
 * same start/stop pair adds and removes a global layout listener that compares the view's height
 * against its first measured height. Navigation helpers run their fragment manager work only once
 * the fragment is resumed.
 */
package site.norlevia.android.ui.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import timber.log.Timber

open class BaseFragment : Fragment(), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Untagged and tagged reads are tracked apart. For example, getContentIfNotHandled() returns
     * the content and then null, while getContentIfNotHandled("a") still returns it once, and "b"
     * once more after that.
     */
    open class Event<out T>(private val content: T) {

        private val tagMap: MutableMap<String, Boolean> = mutableMapOf()
        private var hasBeenHandled = false

        /**
         * Returns the content and prevents its use again (per tag, when a tag is given).
         */
        fun getContentIfNotHandled(tag: String? = null): T? {
            return if (tag == null) {
                if (hasBeenHandled) {
                    null
                } else {
                    hasBeenHandled = true
                    content
                }
            } else {
                // Only true is ever stored, so the mere presence of a key means that tag has
                // already consumed the content.
                if (tagMap[tag] == null) {
                    tagMap[tag] = true
                    content
                } else {
                    null
                }
            }
        }

        /**
         * Returns the content, even if it's already been handled.
         */
        fun peekContent(): T = content
    }

    /**
     * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
     * already been handled.
     *
     * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
     * @param tag when set, the content is delivered once for each distinct tag; when null, the
     * content is delivered only once in total
     */
    class EventObserver<T>(private val tag: String? = null, private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>?> {
        /**
         * A null event or already-consumed content produces no callback.
         */
        override fun onChanged(value: Event<T>?) {
            value?.getContentIfNotHandled(tag)?.let {
                onEventUnhandledContent(it)
            }
        }
    }

    class BaseViewModel : ViewModel() {

        var onBackClick: MutableLiveData<Event<String>> = MutableLiveData()

        fun onClick() {
            // Each click publishes a new Event, so a LiveData redelivering its last value to a
            // re-subscribing observer does not trigger the handler a second time.
            onBackClick.value = Event(onBackClick.toString())
        }
    }

    /**
     * Holds the last reported state so onGlobalLayout fires onKeyboardShown and onKeyboardHidden
     * only on transitions.
     */
    private var isKeyboardShown: Boolean = false

    private var _intentFilter: IntentFilter? = null
    /**
     * Filled once per fragment instance. The isEmpty check in onViewCreated keeps a recreated view
     * from adding the actions again.
     */
    private val _intentActions = arrayListOf<String>()

    private val _receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                handleIntent(intent)
            }
        }
    }

    /**
     * Created enabled. It is added with the fragment as lifecycle owner, so the dispatcher only
     * uses it while that lifecycle is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@BaseFragment.handleOnBackPressed()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attach and detach both consult shouldHandleBackPressed, so an override must return the
        // same value each time, or the callback may be added but never removed.
        if (shouldHandleBackPressed()) {
            requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (shouldHandleBackPressed()) {
            onBackPressedCallback.remove()
        }
    }

    open fun handleIntent(intent: Intent) {}
    open fun getBroadcastPermission(): String? {
        return null
    }

    open fun getIntentAction(): String? {
        return null
    }

    open fun getIntentActions(): List<String>? {
        return null
    }

    open fun onKeyboardShown() {}
    open fun onKeyboardHidden() {}
    open fun onKeyboardSizeChanged() {}
    fun isKeyboardShown() = isKeyboardShown

    open fun shouldHandleBackPressed(): Boolean {
        return false
    }

    open fun handleOnBackPressed() {
        // With exactly one back stack entry the activity finishes; otherwise one entry is popped
        // once the fragment is resumed.
        if (requireActivity().supportFragmentManager.backStackEntryCount == 1) {
            requireActivity().finish()
        } else {
            popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For debugging
        Timber.d("resource=${getString(R.string.resource)}")
        Timber.d("displayMetrics=${resources.displayMetrics}")

        if (_intentActions.isEmpty()) {
            getIntentAction()?.let { _intentActions.add(it) }
            getIntentActions()?.let { list -> for (action in list) _intentActions.add(action) }
        }

        // Layouts without this id get null and no listener.
        view.findViewById<View>(R.id.header_back_button)?.run {
            setOnClickListener { handleOnBackPressed() }
        }
    }

    override fun onStart() {
        super.onStart()

        if (_intentActions.isNotEmpty()) {
            // A new filter is built on every start. With no actions it stays null and no receiver
            // is registered.
            _intentFilter = IntentFilter()
            for (action in _intentActions) {
                _intentFilter!!.addAction(action)
            }
        }

        if (_intentFilter != null) {
            val broadcastPermission = getBroadcastPermission()
            // With a permission, the receiver is registered on the main-thread Handler, and only
            // senders holding that permission are delivered. API 33 and up requires the explicit
            // exported flag. Without a permission, the receiver is registered as not exported.
            if (broadcastPermission != null) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requireContext()
                        .registerReceiver(
                            _receiver,
                            _intentFilter,
                            broadcastPermission,
                            Handler(Looper.getMainLooper()),
                            Context.RECEIVER_EXPORTED
                        )
                } else {
                    requireContext()
                        .registerReceiver(
                            _receiver,
                            _intentFilter,
                            broadcastPermission,
                            Handler(Looper.getMainLooper())
                        )
                }
            } else {
                ContextCompat.registerReceiver(
                    requireContext(),
                    _receiver,
                    _intentFilter!!,
                    ContextCompat.RECEIVER_NOT_EXPORTED
                )
            }
        }
        // Added here and removed in onStop, so keyboard callbacks only fire while the fragment is
        // started.
        requireView().viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onStop() {
        super.onStop()

        if (_intentFilter != null) {
            // Uses the same null check as registration, so unregisterReceiver only runs after a
            // matching register.
            requireContext().unregisterReceiver(_receiver)
        }
        requireView().viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    /**
     * -1 means no baseline yet. The first global layout records the view height, and it is never
     * reset afterwards.
     */
    private var initialViewHeight = -1

    fun getRecyclerViewItemAnimator(): RecyclerView.ItemAnimator? {
        return null
    }

    override fun onGlobalLayout() {
        if (initialViewHeight == -1) {
            initialViewHeight = requireView().height
        } else {
            view?.let { view ->
                val isVisible = view.height == initialViewHeight

                // Example with a baseline of 2000: a height of 1200 while hidden reports shown;
                // 1100 while shown reports a size change; 2000 again reports hidden. Any height
                // other than the baseline counts as the keyboard being shown.
                if (!isVisible && !isKeyboardShown) {
                    isKeyboardShown = true
                    onKeyboardShown()
                } else if (isVisible && isKeyboardShown()) {
                    isKeyboardShown = false
                    onKeyboardHidden()
                } else if (!isVisible && isKeyboardShown()) {
                    onKeyboardSizeChanged()
                }
            }
        }
    }

    fun popBackStack() {
        popBackStack(1)
    }

    fun popBackStack(count: Int) {
        // Pops count entries once resumed. A count of zero or less gives an empty range, and a
        // null activity skips every pop.
        lifecycleScope.launchWhenResumed {
            for (i in 1..count) {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    fun removeAllBackStack() {
        // The host must be a MainActivity. A null activity makes this a no-op.
        lifecycleScope.launchWhenResumed {
            (activity as MainActivity?)?.removeAllBackStacks()
        }
    }

    fun showFragment(fragment: Fragment) {
        showFragment(fragment, false)
    }

    fun showFragment(fragment: Fragment, removeCurrentFragment: Boolean) {
        lifecycleScope.launchWhenResumed {
            // Replaces whatever is in the main container and records the transaction on the back
            // stack without a name. When removeCurrentFragment is set, popBackStack is requested
            // while the transaction is built, and that pop runs in its own resumed-gated
            // coroutine.
            activity?.supportFragmentManager
                ?.beginTransaction()
                ?.replace(R.id.main, fragment)
                ?.also {
                    if (removeCurrentFragment) {
                        popBackStack()
                    }
                }
                ?.addToBackStack(null)
                ?.commit()
        }
    }

}

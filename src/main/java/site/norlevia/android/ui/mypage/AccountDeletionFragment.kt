/*
 * Lets the user pick a reason for account deletion and submit it. The reason buttons are built
 * from UserUtils.getReasonList(), and the last entry also takes the comment field's text.
 * Selection, button state and the request all go through the fields checkedRadioButton and
 * lastReasonId. A click event from the view model sends MeNetwork.delete in the view's lifecycle
 * scope, then shows a dialog or toast. isInProgress blocks back presses while the request runs.
 */
package site.norlevia.android.ui.mypage

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.MainActivity
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentMyPageAccountDeletionBinding
import site.norlevia.android.databinding.ViewMyPageAccountDeletionViewRadioButtonBinding
import site.norlevia.android.httpclient.v1.user.info.ReasonInfo
import site.norlevia.android.httpclient.v1.user.util.UserUtils
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.KeyboardUtils
import site.norlevia.android.ui.util.NotificationUtils
import site.norlevia.android.ui.util.ToastUtils

/**
 * The fragment is the change listener for every reason button it inflates, so onCheckedChanged is
 * where selection is tracked.
 */
class AccountDeletionFragment :
    BaseFragment(),
    CompoundButton.OnCheckedChangeListener {

    private val viewModel: AccountDeletionViewModel by viewModels()
    private lateinit var binding: FragmentMyPageAccountDeletionBinding
    /**
     * Selection is kept by hand: onCheckedChanged unchecks the previous button and stores the new
     * one. It is null until the user picks a reason.
     */
    private var checkedRadioButton: CompoundButton? = null
    /**
     * Holds the id of the last reason in the list. It stays 0 until the loop in onCreateView runs,
     * and stays 0 if the list is empty.
     */
    private var lastReasonId = 0
    /**
     * Set on click and cleared after the result is handled on the main dispatcher.
     */
    var isInProgress = false

    /**
     * Returning true sends back presses to handleOnBackPressed, so an in-flight deletion can
     * swallow them.
     */
    override fun shouldHandleBackPressed(): Boolean {
        return true
    }

    // 退会処理中にbackで中断しない
    @Suppress("EmptyFunctionBlock")
    override fun handleOnBackPressed() {
        if (isInProgress) {
            return
        }

        super.handleOnBackPressed()
    }

    @Suppress("LongMethod")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentMyPageAccountDeletionBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // Starts disabled because no reason is checked yet.
        viewModel.setButtonEnabled(false)
        // 未選択、ボタンを無効化する
        viewModel.text.observe(
            viewLifecycleOwner,
            {
                // Each comment edit re-runs the rule. For example, typing the first character
                // while the last reason is checked turns the button on.
                viewModel.setButtonEnabled(isButtonEnabled())
            }
        )

        viewModel.onClick.observe(
            viewLifecycleOwner,
            EventObserver {
                // isButtonEnabled can return true with nothing checked if a comment was typed, so
                // this guard stops a submit without a reason.
                if (checkedRadioButton == null) {
                    return@EventObserver
                }

                // クリック禁止にする
                viewModel.setButtonEnabled(false)
                isInProgress = true
                val reasonId = checkedRadioButton!!.tag as Int
                var reason = checkedRadioButton!!.text.toString()
                // Only for the last reason does a non-empty comment replace the button label as
                // the sent reason. An empty comment sends the label text.
                if (reasonId == lastReasonId) { // その他
                    // 入力内容をチェックする
                    if (binding.comment.text.isNotEmpty()) {
                        reason = binding.comment.text.toString()
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    // first means success. When it fails, second chooses a dialog (true) or a
                    // toast (false or null). third is the message shown in either case.
                    val triple = MeNetwork.delete(requireContext(), reasonId, reason)
                    withContext(Dispatchers.Main) {
                        if (triple.first) {
                            // 成功
                            AlertDialog.Builder(context, R.style.Common_Dialog)
                                .setMessage(R.string.account_deletion_view_dialog_message)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok) { _, _ ->
                                    reset()
                                }
                                .create()
                                .show()
                        } else if (triple.second == true) {
                            // The dialog is not cancelable, so the user must press OK. Pressing OK
                            // only closes it.
                            AlertDialog.Builder(context, R.style.Common_Dialog)
                                .setMessage(triple.third)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, null)
                                .create()
                                .show()
                        } else {
                            ToastUtils.show(context, triple.third)
                        }
                        // 処理中フラグを解除する
                        isInProgress = false
                        // After success the button stays disabled, so the request cannot be sent
                        // twice. It is re-enabled only when the request fails.
                        if (!triple.first) {
                            viewModel.setButtonEnabled(isButtonEnabled())
                        }
                    }
                }
            }
        )

        binding.vm = viewModel

        // add RadioButtons
        val reasonList = UserUtils.getReasonList()
        for (i in reasonList.indices) {
            val baseView = ViewMyPageAccountDeletionViewRadioButtonBinding.inflate(layoutInflater)
            // Each item is cast to ReasonInfo, and its id becomes the button tag that the Int
            // casts elsewhere depend on.
            val reasonInfo = reasonList[i] as ReasonInfo
            baseView.radioButton.text = reasonInfo.text
            baseView.radioButton.tag = reasonInfo.id
            // その他の場合
            if (i == reasonList.size - 1) {
                lastReasonId = reasonInfo.id
            }
            baseView.radioButton.setOnCheckedChangeListener(this)
            binding.radioButtonList.addView(baseView.root)
        }

        return binding.root
    }

    /**
     * If a reason other than the last is checked, the button is enabled. Otherwise it needs
     * comment text, whether the last reason is checked or nothing is.
     */
    private fun isButtonEnabled(): Boolean {
        if (checkedRadioButton != null) {
            val reasonId = checkedRadioButton!!.tag as Int
            if (reasonId != lastReasonId) { // その他以外
                return true
            }
        }
        return binding.comment.text.isNotEmpty()
    }

    private fun scrollToBottomIfPossible() {
        // Below Android 10 the view is left where it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Android 10未満では自動スクロールしない
            return
        }
        // post delays the scroll until after the pending layout pass, so fullScroll uses the size
        // the keyboard left.
        binding.scrollView.post {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    /**
     * リセットを行う
     */
    internal fun reset() {
        // clear notifications
        NotificationUtils.cancelAll(context)
        (context as MainActivity).reset()
    }

    /**
     * Showing or resizing the keyboard scrolls to the bottom so the comment field stays in view.
     */
    override fun onKeyboardShown() {
        scrollToBottomIfPossible()
    }

    override fun onKeyboardSizeChanged() {
        scrollToBottomIfPossible()
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Uncheck events are ignored, including the one caused by clearing the previous button
        // below.
        if (!isChecked) {
            return
        }
        // 以前のもののチェックを外し、新しいものに差し替える
        if (checkedRadioButton != null && checkedRadioButton != buttonView) {
            // This fires onCheckedChanged with false, which returns at once.
            checkedRadioButton?.isChecked = false
        }
        checkedRadioButton = buttonView
        val reasonId = checkedRadioButton!!.tag as Int
        if (reasonId == lastReasonId) { // その他
            viewModel.setOtherChecked(true)
            // Picking the last reason opens the keyboard on the comment field. Any other reason
            // hides it.
            KeyboardUtils.showKeyboard(binding.comment)
        } else { // その他以外
            viewModel.setOtherChecked(false)
            KeyboardUtils.hideKeyboard(binding.comment)
        }

        // ボタン有効・無効
        viewModel.setButtonEnabled(isButtonEnabled())
    }
}

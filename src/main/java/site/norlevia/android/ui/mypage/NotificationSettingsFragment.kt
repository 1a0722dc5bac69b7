/*
 * Shows one notification switch per category, each tagged with a string key, plus an "all" switch
 * that is on only when every shown category is on. Each switch starts from the stored preference
 * for its key. Toggling a category writes the preference through NotificationUtils and recomputes
 * "all" while its listener is detached. Toggling "all" pushes its state into each category through
 * setChecked, and both paths end with one MeNetwork.saveNotificationSettings call. The safety
 * category is wired and counted only when the server flag read in onCreateView is set.
 * Notification permission is requested when missing, and its state is passed to the view model on
 * each result and resume.
 */
package site.norlevia.android.ui.mypage

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentMyPageNotificationSettingsBinding
import site.norlevia.android.network.v2.me.MeNetwork
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.preference.UserPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.util.NotificationUtils

class NotificationSettingsFragment : BaseFragment(), CompoundButton.OnCheckedChangeListener {

    private lateinit var binding: FragmentMyPageNotificationSettingsBinding

    private val viewModel: NotificationSettingsViewModel by viewModels()

    private val requestNotificationPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        viewModel.setNotificationPermissionAllowed(result)
        // On denial the dialog cannot be dismissed by tapping outside it, so the user must either
        // open the app's system settings page or leave this screen through popBackStack.
        if (!result) {
            AlertDialog
                .Builder(requireActivity(), R.style.Common_Dialog)
                .setMessage(R.string.notification_settings_view_dialog_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    startActivity(
                        Intent(
                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:${requireContext().packageName}"),
                        ),
                    )
                }
                .setNegativeButton(R.string.cancel) { _, _ -> popBackStack() }
                .create()
                .show()
        }
    }

    /**
     * サーバー設定から取得したサポート状況
     */
    private var isSafetyPostSupported = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentMyPageNotificationSettingsBinding.inflate(layoutInflater)

        // This is read before the switches are wired because initSwitch and updateAllSwitch use
        // the cached flag, and every later check uses the same value.
        isSafetyPostSupported = ServerPrefUtils.isSafetyPostSupported(requireContext())

        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        this@NotificationSettingsFragment.binding = binding
        binding.apply {
            initSwitch(infoShare, "info_share")
            initSwitch(giveaway, "giveaway")
            initSwitch(request, "request")
            initSwitch(notice, "notice")
            if (isSafetyPostSupported()) {
                initSwitch(safety, "safety")
            }
            initSwitch(message, "message")
            updateAllSwitch()
            // The "all" listener is attached after its initial state is set, so that state does
            // not spread to the categories. Each category likewise gets its listener only after
            // initSwitch sets isChecked, so loading writes no preferences and starts no save.
            all.setOnCheckedChangeListener(this@NotificationSettingsFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent of the safety switch is hidden, not the switch itself, so the row around it
        // disappears too. This code needs that parent to be a ViewGroup.
        if (!isSafetyPostSupported()) {
            // 安心安全投稿機能がサポートされていない場合は設定項目を非表示にする
            view.findViewById<View>(R.id.safety)!!.parent.let { safetySwitchContainer ->
                safetySwitchContainer as ViewGroup
                safetySwitchContainer.visibility = View.GONE
            }
        }

        // Below Android 13, isPermissionGranted always returns true, so no request is made there.
        if (!isPermissionGranted()) {
            requestNotificationPermission.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setNotificationPermissionAllowed(isPermissionGranted())
    }

    private fun isPermissionGranted(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS",
            ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * 安心安全投稿をサポートしているか
     */
    private fun isSafetyPostSupported(): Boolean = isSafetyPostSupported

    private fun initSwitch(cb: CompoundButton, type: String) {
        // The tag is the category key that onCheckedChanged and setChecked read back with a cast
        // to String.
        cb.tag = type
        cb.isChecked = UserPrefUtils.isNotificationEnabled(cb.context, type)
        cb.setOnCheckedChangeListener(this)
    }

    /**
     * すべて通知チェックボックスの状態を更新する。
     * すべて通知以外のチェックボックスに変更があった際に、すべてtrueならすべて通知もtrueに変更。
     * １つでもfalseならすべて通知をfalseに変更。
     */
    private fun updateAllSwitch() {
        val all = binding.all
        // For example, if every category is on and safety is unsupported, the safety term is true,
        // so "all" becomes checked. If safety is supported but off, "all" becomes unchecked.
        all.isChecked = binding.infoShare.isChecked &&
                binding.giveaway.isChecked &&
                binding.request.isChecked &&
                binding.notice.isChecked &&
                ((isSafetyPostSupported() && binding.safety.isChecked) || !isSafetyPostSupported()) &&
                binding.message.isChecked
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // setChecked detaches each category's listener, so turning "all" on or off does not run
        // the individual branch once per category. Only the single save at the end runs.
        if (buttonView === binding.all) {
            setChecked(binding.infoShare, isChecked)
            setChecked(binding.giveaway, isChecked)
            setChecked(binding.request, isChecked)
            setChecked(binding.notice, isChecked)
            if (isSafetyPostSupported()) {
                setChecked(binding.safety, isChecked)
            }
            setChecked(binding.message, isChecked)
        } else {
            // 個別制御
            NotificationUtils.setNotificationEnabled(
                requireContext(),
                buttonView.tag as String,
                isChecked,
            )
            // Without detaching, setting "all" would run the "all" branch. Turning off message
            // while "all" was on would then switch off every category.
            val all = binding.all // change listener を解除しておく
            all.setOnCheckedChangeListener(null)
            // A switch turned on may complete the set, so the full check is needed. A switch
            // turned off always makes "all" false.
            if (isChecked) {
                updateAllSwitch()
            } else {
                // 1つでもfalseなのですべてもfalse
                binding.all.isChecked = false
            }
            all.setOnCheckedChangeListener(this)
        }
        // The save runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed. It is skipped if the fragment is detached.
        context?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                MeNetwork.saveNotificationSettings(it)
            }
        }
    }

    private fun setChecked(buttonView: CompoundButton, isChecked: Boolean) {
        // An unchanged switch is skipped, so its preference is not rewritten.
        if (buttonView.isChecked == isChecked) {
            return
        }
        buttonView.setOnCheckedChangeListener(null)
        // The preference is written while the listener is detached. Because of that, the isChecked
        // change below does not reach onCheckedChanged.
        NotificationUtils.setNotificationEnabled(
            requireContext(),
            buttonView.tag as String,
            isChecked,
        )
        buttonView.isChecked = isChecked
        buttonView.setOnCheckedChangeListener(this)
    }
}

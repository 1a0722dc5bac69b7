/*
 * Shows an update prompt built from an AppInfo that travels through the fragment arguments as its
 * string form and is rebuilt in onCreateDialog. A forced update makes the dialog non-cancelable
 * and drops the dismiss button, leaving only the button that opens the info's URL.
 */
package site.norlevia.android.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import site.norlevia.android.R
import site.norlevia.android.httpclient.v1.data.info.AppInfo

class AppUpdateDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val appInfo = AppInfo(requireArguments().getString(KEY_APP_INFO))
        // Forced updates can't be dismissed by back press or by touching outside the dialog.
        isCancelable = !appInfo.isForceUpdate

        return AlertDialog.Builder(context, R.style.Common_Dialog)
            .setTitle(R.string.app_update_dialog_title)
            .setMessage(
                appInfo.message.ifEmpty {
                    getString(
                        if (appInfo.isForceUpdate) {
                            R.string.app_update_dialog_message_force_update
                        } else {
                            R.string.app_update_dialog_message
                        }
                    )
                }
            )
            .setPositiveButton(R.string.app_update_dialog_button_positive) { _, _ ->
                requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appInfo.url)))
            }
            .also { if (!appInfo.isForceUpdate) it.setNegativeButton(R.string.app_update_dialog_button_negative, null) }
            .create()
    }

    companion object {
        private const val KEY_APP_INFO = "app_info"

        fun newInstance(appInfo: AppInfo) = AppUpdateDialogFragment().apply {
            arguments = bundleOf(KEY_APP_INFO to appInfo.toString())
        }
    }
}

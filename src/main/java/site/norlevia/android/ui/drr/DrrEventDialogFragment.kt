/*
 * A dialog that cannot be dismissed by the user and has one button, which opens a web view for an
 * event id and puts it on the back stack. newInstance stores the id in the arguments, and
 * onCreateDialog reads it back, so the fragment must be built through newInstance.
 */
package site.norlevia.android.ui.drr

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import site.norlevia.android.R

class DrrEventDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_EVENT_ID = "event_id"

        fun newInstance(eventId: Int) = DrrEventDialogFragment().apply {
            arguments = bundleOf(KEY_EVENT_ID to eventId)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if no arguments were set; if the bundle lacks the key, getInt
        // returns 0.
        val id = requireArguments().getInt(KEY_EVENT_ID)

        return AlertDialog.Builder(context, R.style.Common_Dialog)
            .setMessage(R.string.drr_new_event_dialog_message)
            .setPositiveButton(R.string.drr_new_event_dialog_button) { _, _ ->
                showFragment(DrrWebViewFragment.newInstance(id))
            }
            .also {
                // Set on the fragment rather than the builder, so the back button cannot dismiss
                // the dialog either.
                isCancelable = false
            }
            .create().apply {
                setCanceledOnTouchOutside(false)
            }

    }

    fun showFragment(fragment: Fragment) {
        // Committed at once on the activity's manager: this dialog has no view of its own, and it
        // is dismissed right after the click that calls this.
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.main, fragment)
            ?.addToBackStack(null)
            ?.commit()
    }
}

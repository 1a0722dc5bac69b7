/*
 * Shows long toasts from a string resource or plain text. A null context or empty text shows
 * nothing.
 */
package site.norlevia.android.ui.util

import android.content.Context
import android.widget.Toast

class ToastUtils {
    companion object {
        private var sToast: Toast? = null

        /**
         * Cancels the toast held in sToast, if any.
         */
        fun cancel() {
            val previous = sToast
            if (previous != null) {
                previous.cancel()
            }
        }

        fun show(context: Context?, stringId: Int) {
            val string = if (context != null) context.getString(stringId) else null
            show(context, string)
        }

        fun show(context: Context?, text: String?) {
            // Each call creates and shows a new long toast.
            if (context != null && text != null && text.length > 0) {
                val toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
                toast.show()
            }
        }
    }
}

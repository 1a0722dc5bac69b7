package site.norlevia.android.util

import android.content.Context
import android.content.Intent
import android.net.Uri

object EmailUtils {

    private const val SUPPORT_EMAIL_ADDRESS = "support@company.example"

    /**
     * Opens a new mail to support with the subject and body filled in. The chooser lets the user
     * pick a mail app, and says so itself when none is installed.
     */
    fun sendEmail(context: Context, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL_ADDRESS")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL_ADDRESS))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
        context.startActivity(Intent.createChooser(intent, null))
    }
}

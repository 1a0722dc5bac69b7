/*
 * Fetches the message named by the intent, marks the conversation read when the fetch returns one,
 * then shows the message on the main dispatcher.
 */
package site.norlevia.android.ui.conversation.message

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import site.norlevia.android.NorleviaIntent
import site.norlevia.android.network.v2.conversation.message.MessageNetwork

suspend fun loadIntentMessage(context: Context, id: Int, intent: Intent, fragment: MessageFragment) {
    // A missing extra sends -1 as the message id.
    val message = MessageNetwork.getMessage(
        context,
        id,
        intent.getIntExtra(NorleviaIntent.EXTRA_MESSAGE_ID, -1)
    )

    // Notify read.
    if (message != null)
            MessageNetwork.notifyRead(context, id)

    // The views are touched only on the main dispatcher, and showIncomingMessage drops a null
    // message.
    withContext(Dispatchers.Main) {
        fragment.showIncomingMessage(message)
    }
}

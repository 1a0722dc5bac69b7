/*
 * On a successful delete request, flags the message deleted in place and redraws the whole list if
 * an adapter exists.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo

fun markMessageDeleted(requestResult: Boolean, message: MessageInfo, fragment: MessageFragment) {
    if (requestResult) {
        message.isDeleted = true
        fragment.listAdapter
            ?.notifyDataSetChanged()
    }
}

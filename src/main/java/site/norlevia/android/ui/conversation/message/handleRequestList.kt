/*
 * Applies a fetched page of messages to the fragment's view model. Page 1 replaces the list and
 * scrolls to the top, and any other page appends. A null result changes nothing.
 */
package site.norlevia.android.ui.conversation.message

import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo

fun MessageFragment.handleRequestList(
    result: Pair<List<MessageInfo>?, Boolean>?,
    fragment: MessageFragment,
    page: Int,
    live: Boolean
) {
    result?.let { (list, success) ->
        fragment.viewModel.apply {
            if (page == 1) {
                // On a live refresh, the list is replaced only if either list is empty or the
                // first message ids differ. For example, a current first id of 42 and a fetched
                // first id of 42 return early, leaving the page state untouched.
                if (!live ||
                    (this.messageList.value.isNullOrEmpty() ||
                            list.isNullOrEmpty() ||
                            (this.messageList.value!![0].messageId != list[0].messageId))
                ) {
                    this.setList(list)
                    if (!list.isNullOrEmpty()) {
                        with(fragment.binding.listView) {
                            // The scroll is posted 500 ms later so it runs after the new list has
                            // been set.
                            postDelayed(
                                { smoothScrollToPosition(0) },
                                500,
                            )
                        }
                    }
                } else {
                    // Newest message unchanged: leave list and paging as they are
                    return
                }
            } else {
                this.addAll(list)
            }
            // Records the page and whether the request succeeded. The early return above skips
            // this.
            this.setPage(page, success)
        }
    }
}

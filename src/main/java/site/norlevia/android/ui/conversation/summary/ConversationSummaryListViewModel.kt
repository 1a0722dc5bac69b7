package site.norlevia.android.ui.conversation.summary

import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.ui.util.BaseFragment

class ConversationSummaryListViewModel :
    site.norlevia.android.ui.viewmodel.pagination.ConversationSummaryListViewModel() {

    /**
     * Observable used to communicate to the UI that an [ConversationSummaryInfo] has been clicked.
     */
    val onClick = MutableLiveData<BaseFragment.Event<ConversationSummaryInfo>>()

    /**
     * Observable used to communicate to the UI that an [ConversationSummaryInfo] has been long-clicked.
     */
    val onLongClick = MutableLiveData<BaseFragment.Event<ConversationSummaryInfo>>()

    fun onClick(conversationSummary: ConversationSummaryInfo) {
        // Uses setValue, so this must run on the main thread.
        onClick.value = BaseFragment.Event(conversationSummary)
    }

    fun onLongClick(conversationSummary: ConversationSummaryInfo): Boolean {
        onLongClick.value = BaseFragment.Event(conversationSummary)
        // Returning true consumes the long press, so a plain click is not also delivered.
        return true
    }
}

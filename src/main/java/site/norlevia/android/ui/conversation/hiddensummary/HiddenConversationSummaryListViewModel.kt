/*
 * Adds a click event for hidden conversations to the shared paginated summary list model. onClick
 * wraps the tapped summary in an Event and posts it to the LiveData of the same name.
 */
package site.norlevia.android.ui.conversation.hiddensummary

import androidx.lifecycle.MutableLiveData

import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.viewmodel.pagination.ConversationSummaryListViewModel

class HiddenConversationSummaryListViewModel : ConversationSummaryListViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<ConversationSummaryInfo>>()

    fun onClick(conversationSummary: ConversationSummaryInfo) {
        onClick.value = BaseFragment.Event(conversationSummary)
    }
}

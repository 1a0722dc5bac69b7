/*
 * When the server call succeeded, applies a poll answer to the post view model and redraws that
 * post's row.
 */
package site.norlevia.android.ui.forum

/** 投票の回答反映を行う */
internal class PostListBasePollAnswerUpdate(
    private val succeeded: Boolean,
    private val fragment: PostListBaseFragment,
    private val pollAnswer: Pair<Int, Int>
) {
    fun run() {
        if (succeeded) {
            // The first value of pollAnswer serves as the post id, both here and when looking up
            // the row position.
            fragment.postViewModel.updatePollAnswer(pollAnswer.first, pollAnswer.second)
            fragment.listAdapter?.notifyItemChanged(fragment.listAdapter!!.getPostPosition(pollAnswer.first))
        }
    }
}

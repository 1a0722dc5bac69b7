/*
 * Records a successful poll answer in the post view model and redraws row 0; failures change
 * nothing.
 */
package site.norlevia.android.ui.forum

internal fun PostDetailFragment.updatePollResult(
    result: Boolean,
    pair: Pair<Int, Int>
) {
    if (result) {
        postViewModel.updatePollAnswer(
            pair.first,
            pair.second
        )
        listAdapter.notifyItemChanged(0)
    }
}

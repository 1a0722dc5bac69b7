/*
 * Shows a paged list of the users who liked a post, or a comment on that post when a comment id is
 * given. Ids come from the arguments, each page is fetched on the view lifecycle scope, and the
 * results go into the view model. Its LiveData then feeds the adapter and the list view's page
 * state. Because the list lives in the view model, a recreated view reuses the loaded users
 * instead of fetching again.
 */
package site.norlevia.android.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import site.norlevia.android.R
import site.norlevia.android.databinding.FragmentCommonSimpleListViewBinding
import site.norlevia.android.network.v2.forum.PostCommentNetwork
import site.norlevia.android.network.v2.forum.PostNetwork
import site.norlevia.android.ui.profile.ProfileViewFragment
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.ui.view.ListView

class LikeUserListFragment : BaseFragment() {
    internal val viewModel: LikeUserListViewModel by viewModels()
    private lateinit var listAdapter: LikeUserListAdapter
    private var postId = -1
    /**
     * -1 means no comment was given, so the likes of the post itself are listed.
     */
    private var commentId = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        requireArguments().let {
            postId = it.getInt(KEY_POST_ID)
            // newInstance omits the key unless the id is positive, so a missing key falls back to
            // -1 and selects the post endpoint.
            commentId = it.getInt(KEY_COMMENT_ID, -1)
        }
        val binding = FragmentCommonSimpleListViewBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            headerBack = true
            headerTextId = R.string.forum_like_list_view_title
            includeListView.listView.apply {
                itemAnimator = getRecyclerViewItemAnimator()
                adapter = LikeUserListAdapter(viewLifecycleOwner, viewModel).also {
                    // Kept so that requestList can use the loaded item count as the paging offset.
                    this@LikeUserListFragment.listAdapter = it
                }
                setOnScrollListener(object : ListView.OnScrollListener {
                    override fun onScrolledToBottom(nextPage: Int) {
                        requestList(nextPage)
                    }
                })
            }
            showEmptyText = false

            viewModel.page.observe(viewLifecycleOwner) {
                // first and second are the page and total count passed to setPage in requestList.
                includeListView.listView.setCurrentPage(it.first, it.second)
            }
            viewModel.userList.observe(viewLifecycleOwner) {
                showProgressBar = false
                listAdapter.submitList(it)
            }
            viewModel.onClick.observe(viewLifecycleOwner, EventObserver {
                // A null or empty user id does nothing instead of opening a profile.
                it.userId?.takeIf { userId -> userId.isNotEmpty() }?.let { userId ->
                    showFragment(ProfileViewFragment.newInstance(userId))
                }
            })
        }

        // 履歴がある場合は読み込まない
        if (viewModel.userList.value == null) {
            // The progress bar is only set on the first load, and the first userList emission
            // hides it.
            viewModel.showProgressBar.value = true
            requestList(1)
        }

        return binding.root
    }

    /**
     * ユーザーリスト取得
     * @param [page] ページ
     */
    private fun requestList(page: Int) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A comment id selects the comment endpoint; otherwise the post endpoint is used.
            val (userList, totalCount) = commentId.takeIf { it != -1 }?.let { commentId ->
                PostCommentNetwork.getLikeUserList(
                    requireContext(),
                    postId,
                    commentId,
                    page,
                    if (page != 1) listAdapter.itemCount else 0
                )
            } ?: PostNetwork.getLikeUserList(
                requireContext(),
                postId,
                page,
                if (page != 1) listAdapter.itemCount else 0
            )

            withContext(Dispatchers.Main) {
                viewModel.run {
                    // Page 1 replaces the list and later pages append. For example, with 20 users
                    // loaded, page 2 is requested at offset 20.
                    if (page == 1) setList(userList) else addAll(userList)
                    setPage(page, totalCount)
                }
            }
        }
    }

    companion object {
        private const val KEY_POST_ID = "post_id"
        private const val KEY_COMMENT_ID = "comment_id"

        fun newInstance(postId: Int) = newInstance(postId, -1)

        fun newInstance(postId: Int, commentId: Int): LikeUserListFragment =
            LikeUserListFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_POST_ID, postId)
                    // Ids of zero or below are not stored, so newInstance(5, 0) behaves like
                    // newInstance(5).
                    if (commentId > 0) putInt(KEY_COMMENT_ID, commentId)
                }
            }
    }
}

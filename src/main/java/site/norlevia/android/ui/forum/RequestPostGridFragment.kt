/*
 * Shows only request-type posts in a grid without a header, supplying the base grid fragment with
 * its own adapter whose rows inflate the request grid item layout and bind the post and the list
 * view model.
 */
package site.norlevia.android.ui.forum

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import site.norlevia.android.databinding.ViewForumRequestGridItemViewBinding
import site.norlevia.android.httpclient.v1.forum.info.PostInfo

class RequestPostGridFragment : PostGridBaseFragment() {

    override fun getPostTypes(): IntArray {
        return intArrayOf(PostInfo.PostType.REQUEST.value)
    }

    override fun createListAdapter(): PostBaseListAdapter {
        // viewLifecycleOwner is only available while the fragment's view exists, so this must run
        // after the view is created.
        return RequestPostGridAdapter(viewLifecycleOwner, viewModel, postViewModel, imageViewerViewModel)
    }

    override fun isHeaderShown(): Boolean {
        return false
    }

    private class RequestPostGridAdapter constructor(private val viewLifecycleOwner: LifecycleOwner, private val viewModel: PostListViewModel, private val sharedViewModel: PostViewModel, private val imageViewerViewModel: ImageViewerViewModel) : PostBaseListAdapter(viewLifecycleOwner, viewModel, sharedViewModel, imageViewerViewModel) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
            // attachToParent is false because RecyclerView attaches the row itself.
            return PostViewHolder(ViewForumRequestGridItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        class PostViewHolder(private val binding: ViewForumRequestGridItemViewBinding) :
            PostBaseViewHolder(binding) {
            /**
             * imageViewerViewModel is not bound here; executePendingBindings applies the values
             * immediately so a recycled row does not draw the previous post.
             */
            override fun bind(item: PostInfo, viewLifecycleOwner: LifecycleOwner, viewModel: PostListViewModel, imageViewerViewModel: ImageViewerViewModel) {
                with(binding) {
                    lifecycleOwner = viewLifecycleOwner
                    post = item
                    vm = viewModel
                    executePendingBindings()
                }
            }
        }
    }
}

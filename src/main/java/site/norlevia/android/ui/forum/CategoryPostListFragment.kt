/*
 * Lists forum posts for one category, feeding the shared list base class the category's title, id
 * and the post types passed in. The category travels through the arguments as its toString text
 * and is rebuilt with the CategoryInfo String constructor, so these two must stay inverse. Both
 * fields are filled in onCreateView before the base view is built, so none of the getters work
 * before that.
 */
package site.norlevia.android.ui.forum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import site.norlevia.android.httpclient.v1.forum.info.CategoryInfo
import site.norlevia.android.httpclient.v1.forum.info.PostInfo
import site.norlevia.android.httpclient.v1.forum.util.ForumUtils

class CategoryPostListFragment : PostListBaseFragment() {

    companion object {
        private const val KEY_CATEGORY_INFO = "category_info"
        private const val KEY_POST_TYPES = "post_types"

        /**
         * postTypes is stored as an IntArray in the Bundle; the category is stored as a string,
         * not as a Parcelable.
         */
        fun newInstance(postTypes: IntArray, category: CategoryInfo): CategoryPostListFragment {
            return CategoryPostListFragment().apply {
                arguments = bundleOf(
                    KEY_POST_TYPES to postTypes,
                    KEY_CATEGORY_INFO to category.toString()
                )
            }
        }
    }

    private var postTypes: IntArray = IntArray(0)
    /**
     * Reading this before onCreateView throws, because a lateinit property has not been set yet.
     */
    private lateinit var category: CategoryInfo

    override fun getHeaderTitle(): String {
        return category.text
    }

    override fun getSearchKeyword(): String {
        return ""
    }

    override fun getCategoryId(): Int {
        return category.id
    }

    override fun getPostTypes(): IntArray {
        return this.postTypes
    }

    override fun isCategoryListReady(): Boolean {
        // The category id is matched against post type values: for INFO_SHARE or NOTICE, the list
        // is ready only once ForumUtils holds a non-empty list of that kind; any other id counts
        // as ready at once.
        return when (getCategoryId()) {
            PostInfo.PostType.INFO_SHARE.value -> {
                ForumUtils.getInfoShareCategoryList().isNotEmpty()
            }
            PostInfo.PostType.NOTICE.value -> {
                ForumUtils.getNoticeCategoryList().isNotEmpty()
            }

            else -> true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if newInstance was not used, since the key is then missing and !! fails on null.
        this.postTypes = requireArguments().getIntArray(KEY_POST_TYPES)!!
        category = CategoryInfo(requireArguments().getString(KEY_CATEGORY_INFO))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}

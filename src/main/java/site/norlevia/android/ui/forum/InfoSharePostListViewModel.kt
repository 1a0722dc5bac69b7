/*
 * Builds the shuffled banner list shown by the info-share list and exposes it as LiveData.
 * setInitialList prefers the banner infos stored in server preferences and otherwise falls back to
 * the old stored pairs plus one fixed help entry. Both update paths clear and refill one shared
 * mutable buffer, shuffle it, and publish a copy. Banner taps are wrapped as one-shot events.
 */
package site.norlevia.android.ui.forum

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.R
import site.norlevia.android.httpclient.v1.building.info.BannerInfo
import site.norlevia.android.network.util.BlogClient
import site.norlevia.android.preference.ServerPrefUtils
import site.norlevia.android.ui.util.BaseFragment
import site.norlevia.android.util.BuildUtils

import timber.log.Timber

class InfoSharePostListViewModel : ViewModel() {
    /**
     * Shared by updateBannerList and updateList; each call starts by clearing it.
     */
    private val mutableList: MutableList<InfoSharePostListFragment.ContentInfo> = mutableListOf()
    private val _bannerContentList = MutableLiveData<List<InfoSharePostListFragment.ContentInfo>>()
    val bannerContentList: LiveData<List<InfoSharePostListFragment.ContentInfo>> = _bannerContentList

    val onBannerClick = MutableLiveData<BaseFragment.Event<InfoSharePostListFragment.ContentInfo>>()

    fun setInitialList(context: Context) {
        // With stored banners present, the method returns early, so the fixed help entry is not
        // added on that path.
        ServerPrefUtils.getBannerInfoList(context).takeIf {
            it.isNotEmpty()
        }?.let { bannerInfoList ->
            updateBannerList(context, bannerInfoList)
            return
        }

        val list = mutableListOf<InfoSharePostListFragment.ContentInfo>()
        val user = BlogClient.getId(context)
        val password = BlogClient.getPassword()
        // Each old entry destructures into (contentUrl, imageUrl); the title stays blank and
        // isAuthCredentialRequired keeps its default.
        ServerPrefUtils.getOldBannerInfoList(context).forEach { (contentUrl, imageUrl) ->
            val contentInfo = InfoSharePostListFragment.ContentInfo().apply {
                this.contentUrl = contentUrl
                this.imageUrl = imageUrl
                itemName = ""
                useCache = true
                this.user = user
                this.password = password
            }
            Timber.d("content info=%s", contentInfo)
            list.add(contentInfo)
        }
        updateList(context, list)
    }

    /**
     * Does nothing when the context is null or no banners are stored, leaving the last published
     * list in place.
     */
    fun updateBannerList(context: Context?) {
        context?.let {
            ServerPrefUtils.getBannerInfoList(context).takeIf {
                it.isNotEmpty()
            }?.let { bannerInfoList ->
                updateBannerList(context, bannerInfoList)
            }
        }
    }

    private fun updateBannerList(context: Context?, bannerList: List<BannerInfo>) {
        context?.let {
            val list = _bannerContentList
            // These locals refer to the same objects as the fields.
            val mutableList = mutableList
            val user = BlogClient.getId(context)
            val password = BlogClient.getPassword()
            mutableList.clear()
            bannerList.map {
                InfoSharePostListFragment.ContentInfo().apply {
                    contentUrl = it.contentUrl
                    imageUrl = it.imageUrl
                    itemName = it.title
                    isAuthCredentialRequired = it.isAuthCredentialRequired
                    useCache = true
                    this.user = user
                    this.password = password
                }
            }.also {
                it.forEach {
                    Timber.d("content info=%s", it)
                }
                mutableList.addAll(it)
            }
            // Order is random on each refresh; three banners can come out in any of six orders.
            mutableList.shuffle()
            // A copy is published, so clearing the buffer on the next refresh does not change what
            // observers hold.
            list.value = mutableList.toList()
        }
    }

    fun updateList(context: Context, list: List<InfoSharePostListFragment.ContentInfo>) {
        val contentList = _bannerContentList
        val mutableList = mutableList
        mutableList.clear()
        // The fixed entry is shuffled along with the rest, so its position varies. Unlike the
        // other entries, it disables the cache and carries no credentials.
        mutableList.add(InfoSharePostListFragment.ContentInfo().apply {
            contentUrl = "https://vendor-help.example/hc/ja"
            // The image depends on the build check.
            imageUrl = if (BuildUtils.isNorlevia()) {
                "https://vendor.example/wp-content/uploads/2024/03/gkj_torisetsu.png"
            } else {
                "https://vendor.example/wp-content/uploads/2024/03/BS_torisetsu.png"
            }
            itemName = context.getString(R.string.forum_view_horizontal_scroll_view_app_item_name)
            useCache = false
        })
        mutableList.addAll(list)
        mutableList.shuffle()
        contentList.value = mutableList.toList()
    }

    fun onBannerClick(content: InfoSharePostListFragment.ContentInfo) {
        // Wrapped in an Event so each tap is handled once.
        onBannerClick.value = BaseFragment.Event(content)
    }
}

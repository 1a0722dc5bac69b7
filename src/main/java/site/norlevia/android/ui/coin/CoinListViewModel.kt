/*
 * Keeps the coin list for the fragment in a private mutable list and publishes a fresh copy
 * through coinList after each change. setList replaces the contents and addAll appends; a null
 * argument leaves the list unchanged.
 */
package site.norlevia.android.ui.coin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.httpclient.v1.coin.info.CoinInfo
import site.norlevia.android.ui.viewmodel.pagination.PaginationListViewModel

class CoinListViewModel : PaginationListViewModel() {

    // リスト
    private val mutableList = mutableListOf<CoinInfo>()
    private val _coinList = MutableLiveData<List<CoinInfo>?>()
    val coinList: LiveData<List<CoinInfo>?> get() = _coinList

    /**
     * コインリストサイト一覧リストを設定
     * @param list コインサイトリスト
     */
    fun setList(list: List<CoinInfo>?, setCache: Boolean) {
        list?.let {
            showProgressBar.value = false
            showEmptyText.value = it.isEmpty()
            val dataList = _coinList
            val tmpList = mutableList
            tmpList.clear()
            tmpList.addAll(it)
            // toList gives observers a snapshot, so later changes to mutableList do not alter a
            // list already delivered.
            dataList.value = tmpList.toList()
        }
        // Outside cache seeding, an existing empty list still shows the empty text, e.g. a null
        // network result after an empty cached list.
        if (setCache.not() && _coinList.value != null && _coinList.value!!.isEmpty()) {
            showProgressBar.value = false
            showEmptyText.value = true
        }
    }

    /**
     * コインリストサイト一覧リストを追加
     * @param list コインサイトリスト
     */
    fun addAll(list: List<CoinInfo>?) {
        // Appending does not touch the progress or empty-text flags.
        list?.let {
            val dataList = _coinList
            val tmpList = mutableList
            tmpList.addAll(it)
            dataList.value = tmpList.toList()
        }
    }
}

/*
 * Adds the latest loaded page number and whether it is the last page, published together as one
 * pair whose shape matches ListView.setCurrentPage.
 */
package site.norlevia.android.ui.viewmodel.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import site.norlevia.android.ui.viewmodel.ListViewModel

open class PaginationListViewModel : ListViewModel() {
    private val _page = MutableLiveData<Pair<Int, Boolean>>()
    val page: LiveData<Pair<Int, Boolean>> = _page

    fun setPage(page: Int, isLast: Boolean) {
        this._page.value = page to isLast
    }
}

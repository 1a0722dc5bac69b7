/*
 * Fills one LiveData each time onClick is called, wrapping the menu value in a new
 * BaseFragment.Event. The fragment observes it.
 */
package site.norlevia.android.ui.drr

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class DrrMenuViewModel : ViewModel() {

    val onClick = MutableLiveData<BaseFragment.Event<Int>>()

    fun onClick(
        menu: Int
    ) {
        // Setting value this way must happen on the main thread.
        onClick.value = BaseFragment.Event(menu)
    }

    /**
     * Plain Int constants, matched by DrrMenuFragment's when.
     */
    class Menu {
        companion object {
            const val CHECK_STATUS = 1
            const val SUPPORT = 2
            const val URGENT_CONTACTS = 3
            const val INFO = 4
        }
    }
}

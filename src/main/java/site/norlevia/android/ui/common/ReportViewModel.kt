/*
 * Holds LiveData that a fragment observes: click events wrapping the tapped view's id, and comment
 * text.
 */
package site.norlevia.android.ui.common

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class ReportViewModel : ViewModel() {

    var onClick = MutableLiveData<BaseFragment.Event<Int>>()

    var comment = MutableLiveData<String>()

    /**
     * View.id を LiveData 経由で
     * Fragment へ送る
     */
    fun onClick(view: View) {
        // Assigning value directly requires calling this from the main thread.
        onClick.value = BaseFragment.Event(view.id)
    }

}

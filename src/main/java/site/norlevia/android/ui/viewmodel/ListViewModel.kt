/*
 * Shared flags for list screens: the progress bar shows from the start, and the empty-text message
 * stays hidden until a result says otherwise.
 */
package site.norlevia.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class ListViewModel : ViewModel() {
    val showProgressBar = MutableLiveData(true)

    val showEmptyText = MutableLiveData(false)
}

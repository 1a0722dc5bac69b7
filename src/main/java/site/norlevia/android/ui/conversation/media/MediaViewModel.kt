/*
 * Holds the selected tab position; MediaFragment writes it and observes it to swap child
 * fragments.
 */
package site.norlevia.android.ui.conversation.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * This [MediaViewModel] keeps track of current tab position.
 */
class MediaViewModel : ViewModel() {

  /**
   * Starts empty, so on recreation the fragment can fall back to its restored child's tab.
   */
  private val _selectedTabPosition = MutableLiveData<Int>()
  val selectedTabPosition: LiveData<Int>
    get() = _selectedTabPosition

  fun setTabPosition(position: Int) {
    _selectedTabPosition.value = position
  }

}

/*
 * Holds home-screen UI state shared between observers: the selected tab, badges for new activity
 * and new posts, and one-off click events. All setters write through LiveData.value, so they must
 * be called on the main thread. Tab clicks either change the selection or, when the tab is already
 * selected, emit a reclick event instead.
 */
package site.norlevia.android.ui.forum

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.ui.util.BaseFragment

class HomeViewModel : ViewModel() {

    private val _selectedTabPosition = MutableLiveData<Int>()
    val selectedTabPosition: LiveData<Int>
        get() {
            return _selectedTabPosition
        }

    /**
     * Emitted when the activity entry is tapped. The payload is the LiveData's own toString text,
     * so observers should react to the event itself and not to its content.
     */
    val onActivityClick = MutableLiveData<BaseFragment.Event<String>>()

    private val _hasNewActivity = MutableLiveData<Boolean>()
    val hasNewActivity: LiveData<Boolean>
        get() {
            return _hasNewActivity
        }

    fun setTabPosition(position: Int) {
        _selectedTabPosition.value = position
    }

    fun onActivityClick() {
        onActivityClick.value = BaseFragment.Event(onActivityClick.toString())
    }

    fun setNewActivity(has: Boolean) {
        _hasNewActivity.value = has
    }

    val onTabReclick = MutableLiveData<BaseFragment.Event<Int>>()
    fun onTabClick(position: Int) {
        // The selection starts as null, so the first click on any tab selects it. Clicking the
        // current tab again posts an Event carrying that position and leaves the selection
        // unchanged.
        if (selectedTabPosition.value != position) {
            setTabPosition(position)
        } else {
            onTabReclick.value = BaseFragment.Event(position)
        }
    }

    private val _hasNewPost = MutableLiveData<Boolean>()
    val hasNewPost: LiveData<Boolean>
        get() {
            return _hasNewPost
        }

    fun setNewPostAvailable(has: Boolean) {
        _hasNewPost.value = has
    }
}

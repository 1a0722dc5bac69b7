/*
 * Exposes the selected tab position as read-only LiveData that only setTabPosition writes, and it
 * holds no value until first set.
 */
package site.norlevia.android.ui.norlevia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NorleviaViewModel : ViewModel() {
    private val _selectedTabPosition: MutableLiveData<Int> = MutableLiveData()

    val selectedTabPosition: LiveData<Int> = _selectedTabPosition

    fun setTabPosition(tabPosition: Int) {
        _selectedTabPosition.value = tabPosition
    }
}

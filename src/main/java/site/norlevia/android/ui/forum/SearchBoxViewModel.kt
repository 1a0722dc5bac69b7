/*
 * Holds the forum search keyword and a click event for observers, and the context overload also
 * records non-empty keywords as suggestions.
 */
package site.norlevia.android.ui.forum

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.preference.SuggestionUtils
import site.norlevia.android.ui.util.BaseFragment

open class SearchBoxViewModel : ViewModel() {
    val currentKeyword = MutableLiveData<String>()
    val onClick: MutableLiveData<BaseFragment.Event<String>> = MutableLiveData()

    /**
     * A null keyword leaves the current keyword unchanged.
     */
    fun setKeyword(keyword: String?) {
        if (keyword != null) {
            currentKeyword.value = keyword
        }
    }

    /**
     * An empty keyword still clears the field but is not stored as a suggestion.
     */
    fun setKeyword(context: Context, keyword: String) {
        if (keyword.isNotEmpty()) {
            SuggestionUtils.addForumKeyword(context, keyword)
        }
        currentKeyword.value = keyword
    }

    fun onClick() {
        // The event carries this LiveData's toString text, not the keyword.
        onClick.value = BaseFragment.Event(this.onClick.toString())
    }

    fun onDeleteClick() {
        currentKeyword.value = ""
    }
}

/*
 * Holds a saved keyword list, filters it by substring for display, and publishes the result
 * through LiveData. Filtering reads only the saved copy, so setList must run before setKeyword
 * shows anything. remove deletes the keyword from storage and from both lists, then republishes.
 * Click handlers wrap their values in events for observers.
 */
package site.norlevia.android.ui.forum

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import site.norlevia.android.preference.SuggestionUtils
import site.norlevia.android.ui.util.BaseFragment

class KeywordPickerViewModel : ViewModel() {
    private val savedKeywordList = arrayListOf<SuggestionUtils.KeywordInfo>()
    private val mutableList = mutableListOf<SuggestionUtils.KeywordInfo>()

    fun setList(list: List<SuggestionUtils.KeywordInfo>) {
        savedKeywordList.clear()
        savedKeywordList.addAll(list)
    }

    fun remove(context: Context, keyword: SuggestionUtils.KeywordInfo) {
        SuggestionUtils.removeForumKeyword(context, keyword)
        savedKeywordList.remove(keyword)
        mutableList.remove(keyword)
        // A fresh copy is published so observers never hold mutableList, which setKeyword clears
        // and refills.
        _keywordList.value = ArrayList<SuggestionUtils.KeywordInfo>(mutableList)
    }

    fun setKeyword(keyword: String) {
        mutableList.clear()
        savedKeywordList.forEach {
            // An empty query keeps every saved keyword; contains is case-sensitive here, so "ab"
            // keeps "cabin" but drops "Ab".
            if (keyword.isEmpty() || it.keyword.contains(keyword)) {
                mutableList.add(it)
            }
        }
        _keywordList.value = ArrayList<SuggestionUtils.KeywordInfo>(mutableList)
    }
    
    private val _keywordList = MutableLiveData<List<SuggestionUtils.KeywordInfo>>()
    val keywordList: LiveData<List<SuggestionUtils.KeywordInfo>> get() = _keywordList
    val onKeywordClick: MutableLiveData<BaseFragment.Event<SuggestionUtils.KeywordInfo>> = MutableLiveData()
    val onBackClick: MutableLiveData<BaseFragment.Event<String>> = MutableLiveData()

    fun onKeywordClick(keyword: SuggestionUtils.KeywordInfo) {
        onKeywordClick.value = BaseFragment.Event(keyword)
    }

    fun onBackClick() {
        // The payload is this LiveData's own toString() text.
        onBackClick.value = BaseFragment.Event(onBackClick.toString())
    }
}

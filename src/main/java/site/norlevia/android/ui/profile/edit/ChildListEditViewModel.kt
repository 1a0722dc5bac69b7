/*
 * Keeps a private working list of children and publishes a fresh ArrayList copy on each change, so
 * observers never hold the mutable list itself. Row, delete and add clicks are surfaced as
 * one-shot events, while delete performs the removal.
 */
package site.norlevia.android.ui.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.ArrayList

import site.norlevia.android.httpclient.v1.user.info.ChildInfo
import site.norlevia.android.ui.util.BaseFragment

class ChildListEditViewModel : ViewModel() {

    private val mutableList = mutableListOf<ChildInfo>()
    private val _childList = MutableLiveData<List<ChildInfo>>()
    val childList: LiveData<List<ChildInfo>> = _childList

    fun setList(list: List<ChildInfo>) {
        _childList.value = ArrayList(mutableList.apply {
            clear()
            addAll(list)
        })
    }
    val onClick = MutableLiveData<BaseFragment.Event<ChildInfo>>()
    fun onClick(child: ChildInfo) {
        onClick.value = BaseFragment.Event(child)
    }
    val onDeleteClick = MutableLiveData<BaseFragment.Event<ChildInfo>>()
    fun onDeleteClick(child: ChildInfo) {
        onDeleteClick.value = BaseFragment.Event(child)
    }
    fun delete(child: ChildInfo) {
        _childList.value = ArrayList(mutableList.apply {
            // Removes only the first element equal to child; if none matches, the unchanged list
            // is still republished.
            remove(child)
        })
    }

    val onAddClick = MutableLiveData<BaseFragment.Event<String>>()
    fun onAddClick() {
        onAddClick.value = BaseFragment.Event(onAddClick.toString())
    }

}

package site.norlevia.android.ui

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import site.norlevia.android.ui.MainFragment.Companion.Tab

/**
 * MainFragmentのViewModel
 */
class MainViewModel : ViewModel() {

    /** フォーラムタブ */
    val FORUM    = Tab.FORUM

    /** ご近所タブ */
    val NORLEVIA  = Tab.NORLEVIA

    /** メッセージタブ */
    val MESSAGE  = Tab.MESSAGE

    /** マイページタブ */
    val MY_PAGE  = Tab.MY_PAGE

    /** 選択状態のタブの位置を表す*/
    private val _selectedTabPosition = MutableLiveData<Int>()
    /**
     * This starts with no value, so observers, and with them switchFragment, run only once a tab
     * position is set.
     */
    val selectedTabPosition: LiveData<Int> = _selectedTabPosition

    /** 未読メッセージ数 */
    private val _unreadMessageCount = MutableLiveData(0)
    /**
     * This starts at 0, so the count reads zero until one arrives.
     */
    val unreadMessageCount: LiveData<Int> = _unreadMessageCount

    /**
     * 未読メッセージ数を設定する
     *
     * ※UIスレッドから呼び出すこと
     *
     * @param count 未読メッセージ数
     */
    fun setUnreadMessageCount(count: Int) {
        _unreadMessageCount.value = count
    }

    /**
     * 選択状態のタブの位置を設定する
     *
     * ※UIスレッドから呼び出すこと
     *
     * @param tab タブの位置
     */
    fun setSelectedTabPosition(tab: Int) {
        _selectedTabPosition.value = tab
    }

    fun onClick(view: View) {
        // The clicked view's tag must hold the Int tab position. A tag that is missing or of
        // another type makes this cast throw.
        _selectedTabPosition.value = view.tag as Int
    }
}

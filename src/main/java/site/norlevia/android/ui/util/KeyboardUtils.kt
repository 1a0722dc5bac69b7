/*
 * Shows or hides the soft keyboard for a view. The public calls all go through showOrHideKeyboard,
 * and a null view makes every call do nothing. Showing is delayed 500 ms and only happens for an
 * EditText, while hiding works on the window of any view.
 */
package site.norlevia.android.ui.util

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * ソフトキーボードのUtility
 */
class KeyboardUtils {

    companion object {

        /**
         * キーボードを表示
         * @param view 対象のView
         */
        fun showKeyboard(view: View?) {
            showKeyboard(view, false)
        }

        /**
         * キーボードを表示
         * @param view 対象のView
         * @param showCursorAtLast テキスト入力の際に、カーソルを最後にするならtrue、変更しないならfalse
         */
        fun showKeyboard(view: View?, showCursorAtLast: Boolean) {
            showOrHideKeyboard(view, true, showCursorAtLast)
        }

        /**
         * キーボードを非表示
         * @param view 対象のView
         */
        fun hideKeyboard(view: View?) {
            showOrHideKeyboard(view, false, false)
        }

        /**
         * キーボードを表示/非表示
         * @param view 対象のView
         * @param showOrHide キーボードを表示するならtrue、非表示にするならfalse
         * @param showCursorAtLast テキスト入力の際に、カーソルを最後にするならtrue、変更しないならfalse
         */
        private fun showOrHideKeyboard(view: View?, showOrHide: Boolean, showCursorAtLast: Boolean) {
            if (view != null) {
                // The !! throws if getSystemService returns null.
                val inputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
                if (showOrHide) {
                    // 表示はEditTextの場合のみ、少し遅らせて行う
                    view.postDelayed({
                        if (view is EditText) {
                            // The view takes focus before showSoftInput, since the input method
                            // shows only for the view that has focus.
                            view.requestFocus()
                            inputMethodManager.showSoftInput(view, 0)
                            // カーソル位置を文字の後ろに
                            if (showCursorAtLast) {
                                // The selection index equals the text length; for "hello" that is
                                // 5, after the last character.
                                view.setSelection(view.getText().toString().length)
                            }
                        }
                    }, 500)
                } else {
                    // HIDE_NOT_ALWAYS hides the keyboard unless it was first shown with
                    // SHOW_FORCED.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }
}

/*
 * Carries the boolean outcome of a post update, which update() ignores.
 */
package site.norlevia.android.ui.forum

internal class PostDetailUpdatePost(
    private val result: Boolean
) {
    fun update() {
        // 結果に応じた処理はありません。
    }
}

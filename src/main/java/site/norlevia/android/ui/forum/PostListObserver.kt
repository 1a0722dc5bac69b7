package site.norlevia.android.ui.forum

import androidx.lifecycle.Observer

/**
 * Wraps a function as a LiveData [Observer] for [PostListBaseFragment];
 * equality follows the wrapped function.
 */
class PostListObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same function compare equal, so a fresh wrapper can stand in for
        // a registered one.
        return other is PostListObserver && function == other.function
    }
    override fun hashCode(): Int {
        // Matches equals so equal wrappers hash alike.
        return function.hashCode()
    }
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

/*
 * Text view whose text can be selected for copying while still reacting to taps. Touches go
 * through a GestureDetector, which turns a confirmed single tap into a normal click and consumes
 * double taps.
 */
package site.norlevia.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class TextCopyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val gestureDetector: GestureDetector

    init {
        setTextIsSelectable(true)
        gestureDetector =
            GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
                // Runs only after the detector rules out a second tap, so a double tap never
                // counts as a click.
                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    if (hasOnClickListeners()) {
                        performClick()
                        return true
                    }
                    return false
                }

                override fun onDoubleTap(e: MotionEvent): Boolean {
                    return true
                }
            })
        // When the detector returns false, the event goes on to the TextView's own handling, so
        // selection gestures still reach it.
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }
}

package site.norlevia.android.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

import java.util.regex.Pattern

import site.norlevia.android.R

/**
 * A text view that makes part of a string resource clickable. It forwards every link tap to one
 * listener set by the caller. The public setHyperLink turns the link resource into a pattern and
 * applies a link-coloured ClickableSpan to the first match. It then enables LinkMovementMethod so
 * those spans receive touches.
 */
class HyperlinkTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    private var _listener: OnClickListener? = null
    fun setOnLinkClickListener(listener: OnClickListener?) {
        _listener = listener
    }

    fun setHyperLink(
        @StringRes stringResId: Int,
        @StringRes hyperLinkStringResId: Int
    ) {
        // The link text is used as the single map key.
        setHyperLink(stringResId, mapOf(Pair(context.getString(hyperLinkStringResId), 0)))
    }

    /**
     * Shows the string with the first match of each map key made clickable.
     */
    private fun setHyperLink(@StringRes stringResId: Int, map: Map<String, Int>) {
        val content = SpannableString(context.getString(stringResId))
        for (entry in map.entries) {
            // The key is compiled as a regular expression, so characters such as "." or "(" in the
            // link text act as regex syntax.
            val pattern = Pattern.compile(entry.key)
            val matcher = pattern.matcher(content.toString())
            var start = 0
            var end = 0
            // If there is no match, start and end both stay 0, and the span covers an empty range
            // at the start.
            if (matcher.find()) {
                start = matcher.start()
                end = matcher.end()
            }
            content.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Every span calls the same listener, so the listener cannot tell which
                        // link was tapped except through the widget.
                        _listener?.onClick(widget)
                    }

                    // This overrides the default link look: the link takes the hyperlink_color
                    // resource and has no underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = context.getColor(R.color.hyperlink_color)
                        ds.isUnderlineText = false
                    }
                },
                start,
                end,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        text = content
        // Without LinkMovementMethod, a ClickableSpan gets no taps. The transparent highlight
        // hides the tint that the movement method draws while a link is pressed.
        movementMethod = LinkMovementMethod.getInstance()
        setHighlightColor(Color.TRANSPARENT)
    }
}

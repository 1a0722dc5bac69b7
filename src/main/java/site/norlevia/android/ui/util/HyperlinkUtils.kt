/*
 * Turns plain text in a TextView into clickable text and lets one shared click listener tell which
 * in-app link was tapped. setHyperLinks can shorten the text and add a bold label at the end. It
 * then puts click spans on web URLs and on hyphenated phone numbers: a URL opens in another
 * activity and a phone number opens the dialer. In-app targets, a group URL or the end label, go
 * to the listener as a throwaway View whose tag is a Pair of LinkType and id, which the listener
 * reads back with isGroupId/getGroupId or isPostId/getPostId. isGroupLinkClicked and
 * getGroupIdFromGroupLink read a String tag holding a URL instead.
 */
package site.norlevia.android.ui.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.util.Patterns
import android.view.View
import android.widget.TextView
import java.util.regex.Pattern
import site.norlevia.android.R
import site.norlevia.android.util.NorleviaUtils

/**
 * ハイパーリンクのUtility
 */
object HyperlinkUtils {

    /**
     * リンクがクリックされた時にクリックされたViewにセットされるパラムタイプ
     */
    enum class LinkType {
        /**
         * The first element of the tag Pair that setHyperLinks puts on the throwaway View:
         * GROUP_ID when a group URL is tapped, POST_ID when the end label is tapped.
         */
        GROUP_ID, POST_ID
    }

    /**
     * グループリンクがクリックされたかどうかを判定
     * @param view クリックされたView
     * @return Boolean グループリンクの場合true、そうでなければfalse
     */
    fun isGroupLinkClicked(view: View?): Boolean {
        // Only a String tag is checked, so the Pair tags from setHyperLinks give false here.
        return if (view != null && view.tag is String) {
            NorleviaUtils.isGroupLink(view.tag as String)
        } else false
    }

    /**
     * グループリンクからグループIDを取得
     * @param view クリックされたView
     * @return Int グループIDを表すInt。取得できない（グループリンクでない）場合は-1
     */
    fun getGroupIdFromGroupLink(view: View?): Int {
        return if (view != null && view.tag is String) {
            NorleviaUtils.getGroupIdFromGroupLink(view.tag as String)
        } else -1
    }

    /**
     * 通常のグループIDリンクかどうかを判定
     * @param view クリックされたView
     * @return Boolean グループリンクの場合true、そうでなければfalse
     */
    fun isGroupId(view: View): Boolean {
        if (view.tag != null && view.tag is Pair<*, *>) {
            // Generic types are not checked at runtime, so this cast succeeds for any Pair, and
            // only first is compared.
            val tags = view.tag as Pair<LinkType, Int>
            return tags.first == LinkType.GROUP_ID
        }
        return false
    }

    /**
     * 通常のグループIDリンクからグループIDを取得
     * @param view クリックされたView
     * @return Int グループIDを表すInt。取得できない場合は-1
     */
    fun getGroupId(view: View): Int {
        // second is returned whatever first holds, so call isGroupId first to be sure the number
        // is a group id; a tag that is not a Pair gives -1.
        return if (view.tag != null && view.tag is Pair<*, *>) {
            val tags = view.tag as Pair<LinkType, Int>
            tags.second
        } else -1
    }

    /**
     * POSTリンクかどうかを判定
     * @param view クリックされたView
     * @return Boolean POSTリンクの場合true、そうでなければfalse
     */
    fun isPostId(view: View): Boolean {
        if (view.tag != null && view.tag is Pair<*, *>) {
            val tags = view.tag as Pair<LinkType, Int>
            return tags.first == LinkType.POST_ID
        }
        return false
    }

    /**
     * POSTリンクからPOST IDを取得
     * @param view クリックされたView
     * @return Int POST IDを表すInt。取得できない場合は-1
     */
    fun getPostId(view: View): Int {
        return if (view.tag != null && view.tag is Pair<*, *>) {
            // As with getGroupId, the LinkType is not checked here, so call isPostId first.
            val tags = view.tag as Pair<LinkType, Int>
            tags.second
        } else -1
    }

    /**
     * リンクをセット
     * @param textView リンクをセットするView
     * @param listener クリックされた時に呼び出されるListener
     * @param content リンクを付与するテキスト
     */
    fun setHyperLinks(textView: TextView, listener: View.OnClickListener, content: String) {
        // Passing -1 for both values means no post id and no shortening.
        setHyperLinks(textView, listener, content, -1, -1)
    }

    /**
     * リンクをセット
     * @param textView リンクをセットするView
     * @param listener クリックされた時に呼び出されるListener
     * @param content リンクを付与するテキスト
     * @param postId 画面へ渡すPOST ID
     * @param maxLength リンクを付与する際にこの文字数で切る（文字列全体を付与する場合は-1）
     */
    fun setHyperLinks(
        textView: TextView, listener: View.OnClickListener, content: String,
        postId: Int, maxLength: Int
    ) {

        var contentText = content
        val spanText: SpannableString

        // Shortens only when maxLength is set and is less than the text length. For example, a
        // 10-character text with maxLength 5 becomes its first 5 characters, then "... ", then the
        // label, which starts at offset 9.
        if (maxLength != -1 && maxLength < content.length) {
            // もっと見るをクリックできるように
            val seeMore = textView.context.getString(R.string.forum_view_item_message_see_more)
            val formattedMessage = String.format("%s... ", content.substring(0, maxLength))
            val seeMoreStart = formattedMessage.length
            val seeMoreEnd = seeMoreStart + seeMore.length
            contentText = formattedMessage + seeMore
            spanText = SpannableString(contentText)
            spanText.setSpan(StyleSpan(Typeface.BOLD), seeMoreStart, seeMoreEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // もっと見るクリック時の挙動
            val pattern = Pattern.compile(String.format("%s$", seeMore))
            val matcher = pattern.matcher(contentText)
            while (matcher.find()) {
                spanText.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // The tag carries postId so the listener can read it with
                        // isPostId/getPostId; with the three-argument overload postId is -1.
                        val dummyView = View(view.context)
                        dummyView.tag = Pair(LinkType.POST_ID, postId)
                        listener.onClick(dummyView)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textView.context.getColor(R.color.default_text_color)
                        ds.isUnderlineText = false
                        ds.isFakeBoldText = true
                    }
                }, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        } else {
            spanText = SpannableString(content)
        }

        // URLのリンク設定
        var urlMatcher = Patterns.WEB_URL.matcher(contentText)
        while (urlMatcher.find()) {
            val matchStart = urlMatcher.start()
            val matchEnd = urlMatcher.end()
            val url = content.substring(matchStart, matchEnd)
            // Matches without a scheme, such as a bare domain found by Patterns.WEB_URL, get no
            // span.
            if (url.startsWith("http")) {
                spanText.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        // Group URLs stay in the app: instead of a browser opening, the listener
                        // gets a View tagged Pair(GROUP_ID, id).
                        if (NorleviaUtils.isGroupLink(url)) {
                            // グループリンクを判定するための特別処理
                            val dummyView = View(view.context)
                            dummyView.tag = Pair(
                                LinkType.GROUP_ID,
                                NorleviaUtils.getGroupIdFromGroupLink(url)
                            )
                            listener.onClick(dummyView)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // If no activity can handle ACTION_VIEW, an ActivityNotFoundException
                            // is thrown and the tap is ignored.
                            try {
                                view.context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // ブラウザがない等理由で起動できない場合は何もしない
                            }
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = textView.context.getColor(R.color.hyperlink_color)
                        ds.isUnderlineText = false
                    }
                }, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }

        // 電話番号のリンク設定
        urlMatcher = Pattern.compile(PHONE_NUMBER_WITH_GROUP).matcher(contentText)
        while (urlMatcher.find()) {
            val matchStart = urlMatcher.start()
            val matchEnd = urlMatcher.end()
            val phoneNumber = content.substring(matchStart, matchEnd)
            spanText.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    val dialIntent =
                        Intent(Intent.ACTION_DIAL, Uri.parse(String.format("tel:%s", phoneNumber)))
                    try {
                        view.context.startActivity(dialIntent)
                    } catch (e: ActivityNotFoundException) {
                        // 電話が起動できない場合は何もしない
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = textView.context.getColor(R.color.hyperlink_color)
                    ds.isUnderlineText = false
                }
            }, matchStart, matchEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        textView.text = spanText
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // 電話番号のマッチ
    private const val PHONE_NUMBER_WITH_GROUP =
        "\\d{2,4}-\\d{2,4}-\\d{4}"
}

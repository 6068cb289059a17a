/*
 * Turns "[text](link)" markup into a spannable that shows only the text, with click, color and
 * style spans over each link, and hands it to the attached TextViewInterface. Clicks become
 * ExternalLink or InternalLink and go to onClickLinkAction. onDetachedFromWindow drops both
 * references.
 */
package com.beltera.linkview

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

class LinkableTextDelegate : LinkableText {

    var textView: TextViewInterface? = null
    var onClickLinkAction: ((type: LinkType) -> Unit)? = null

    /**
     * -1 as a ColorInt is opaque white, so links are painted white unless a color is set.
     */
    @ColorInt
    var linkColor: Int = -1

    @StyleRes
    var linkStyle: Int = 0

    fun onDetachedFromWindow() {
        textView = null
        onClickLinkAction = null
    }

    override fun setLinkableText(text: String, underlineText: Boolean) {
        // searched loses one link's markup per pass, so when a link is found, every link before it
        // is already stripped and its offsets line up with spannable.
        var searched = text
        var spannable = SpannableString(
            text.replace(LinkableText.KEY_LINK_REGEX, "$1")
        )
        var isClickableTermAdded = false
        val linkClickAction = createLinkClickAction()
        do {
            val match = LinkableText.KEY_LINK_REGEX.find(searched)?.also {
                searched = LinkableText.KEY_LINK_REGEX.replaceFirst(searched, "$1")
                spannable = setSpannableClick(
                    groups = it.groups,
                    spannable = spannable,
                    action = linkClickAction,
                    color = linkColor,
                    linkStyle = linkStyle,
                    underlineText = underlineText
                )
                isClickableTermAdded = true
            }
        } while (match != null)

        textView?.run {
            setText(spannable)
            // ClickableSpans need this movement method to receive taps, and it is set only when at
            // least one link was found.
            if (isClickableTermAdded) {
                setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
    }

    /**
     * onClickLinkAction is read at click time, so a listener set later, or cleared on detach,
     * takes effect. "https" links also count as external.
     */
    private fun createLinkClickAction(): (String) -> Unit = { link ->
        onClickLinkAction?.invoke(
            if (link.startsWith("http")) {
                ExternalLink(link)
            } else {
                InternalLink(link)
            }
        )
    }

    private fun setSpannableClick(
        groups: MatchGroupCollection,
        spannable: SpannableString,
        action: (String) -> Unit,
        @ColorInt color: Int,
        @StyleRes linkStyle: Int,
        underlineText: Boolean
    ): SpannableString {
        val clickable = ClickableLinkSpanAction(
            link = groups[2]!!.value,
            action = action,
            underline = underlineText
        )
        // Example: in "See [Terms](terms)", group 1 spans 5..9. The "[" at 4 is gone from "See
        // Terms", so start - 1 to end covers 4 until 9 exclusive, which is exactly "Terms".
        val range = groups[1]!!.range
        val start = range.first
        val end = range.last
        spannable.setSpan(
            clickable,
            start - 1,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(color),
            start - 1,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(linkStyle),
            start - 1,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }
}

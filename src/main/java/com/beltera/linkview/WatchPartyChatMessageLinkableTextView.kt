/*
 * Renders a watch-party chat message as styled text whose links are handled by a
 * LinkableTextDelegate, to which the LinkableText interface is delegated and the link color, style
 * and click action properties forward. Construction hands the delegate this view, then loads color
 * and style from the LinkableTextView styleable, defaulting to white and Typeface.NORMAL;
 * detaching removes this view from the view tree's pre-draw listeners.
 */
package com.beltera.linkview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet

import com.beltera.font.api.ui.view.DaznFontTextView

@SuppressLint("CustomViewStyleable")
class WatchPartyChatMessageLinkableTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    @JvmField val linkableTextDelegate: LinkableTextDelegate = LinkableTextDelegate()
) : DaznFontTextView(context, attributeSet), LinkableText by linkableTextDelegate, TextViewInterface {

    var linkColor: Int
        get() = linkableTextDelegate.linkColor
        set(value) {
            linkableTextDelegate.linkColor = value
        }

    var linkStyle: Int
        get() = linkableTextDelegate.linkStyle
        set(value) {
            linkableTextDelegate.linkStyle = value
        }

    var onClickLinkAction: ((LinkType) -> Unit)?
        get() = linkableTextDelegate.onClickLinkAction
        set(value) {
            linkableTextDelegate.onClickLinkAction = value
        }

    init {
        // Set first, since the attribute reads below already write through to the delegate.
        linkableTextDelegate.textView = this
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LinkableTextView,
            R.attr.linkableTextViewStyle, 0
        ).apply {
            linkColor = getColor(R.styleable.LinkableTextView_linkColor, Color.WHITE)
            linkStyle = getInt(R.styleable.LinkableTextView_linkStyle, Typeface.NORMAL)
            // A TypedArray must be recycled once read and must not be used afterwards.
            recycle()
        }
    }

    public override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

}

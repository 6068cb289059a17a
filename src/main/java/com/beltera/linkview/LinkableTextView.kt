/*
 * A text view that hands link markup to LinkableTextDelegate and points the delegate back at
 * itself as the TextViewInterface that receives the spannable. Link color and style come from
 * styled attributes and can be changed later through properties backed by the delegate. Across
 * detach and reattach, the click listener is kept in a field and restored.
 */
package com.beltera.linkview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import com.beltera.font.api.ui.view.DaznFontTextView

class LinkableTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    @VisibleForTesting
    val linkableTextDelegate: LinkableTextDelegate = LinkableTextDelegate()
) : DaznFontTextView(context, attributeSet), LinkableText by linkableTextDelegate, TextViewInterface {
    init {
        linkableTextDelegate.textView = this
        // When the attributes are absent, the defaults -1 and 0 match the delegate's own initial
        // values.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.LinkableTextView, R.attr.linkableTextViewStyle, 0)
        linkableTextDelegate.linkColor = typedArray.getColor(R.styleable.LinkableTextView_linkColor, -1)
        linkableTextDelegate.linkStyle = typedArray.getInt(R.styleable.LinkableTextView_linkStyle, 0)
        typedArray.recycle()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        // Drops the view and click listener from the delegate, so a detached view keeps no
        // callback. Both are set again in onAttachedToWindow.
        detachedClickLinkAction = linkableTextDelegate.onClickLinkAction
        linkableTextDelegate.onDetachedFromWindow()
        super.onDetachedFromWindow()
    }

    /**
     * Holds the listener only between detach and reattach, and is null otherwise.
     */
    private var detachedClickLinkAction: ((type: LinkType) -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        linkableTextDelegate.textView = this
        // A listener set while detached is newer than the saved one and is kept.
        if (linkableTextDelegate.onClickLinkAction == null) linkableTextDelegate.onClickLinkAction = detachedClickLinkAction
        detachedClickLinkAction = null
    }

    fun setOnClickLinkAction(action: ((type: LinkType) -> Unit)?) { linkableTextDelegate.onClickLinkAction = action }

    /**
     * Changes affect only later setLinkableText calls; spans already set keep their old color and
     * style.
     */
    @get:ColorInt
    var linkColor: Int by linkableTextDelegate::linkColor

    @get:StyleRes
    var linkStyle: Int by linkableTextDelegate::linkStyle
}

/*
 * A span that passes its stored link to a callback on click, and takes underlining from a flag.
 */
package com.beltera.linkview

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickableLinkSpanAction(
    private val link: String,
    private val action: (String) -> Unit,
    private val underline: Boolean
) : ClickableSpan() {

    override fun onClick(view: View) = action(link)

    public override fun updateDrawState(text: TextPaint) {
        super.updateDrawState(text)
        // This runs after the super call, so the flag overrides the underline that ClickableSpan's
        // default draw state turns on.
        text.isUnderlineText = underline
    }
}

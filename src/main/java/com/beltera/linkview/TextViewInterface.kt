/*
 * The two TextView calls that LinkableTextDelegate makes, so it depends only on these.
 */
package com.beltera.linkview

import android.text.method.MovementMethod

interface TextViewInterface {
    fun setText(text: CharSequence?)

    fun setMovementMethod(method: MovementMethod)
}

/*
 * Supplies defaults for the base divider decoration: a bottom line from R.drawable.line_divider,
 * no margins, and the last child included. Every argument is passed through to the base class
 * unchanged.
 */
package com.beltera.design.decorators

import android.content.Context
import androidx.annotation.DrawableRes
import com.beltera.core.R

open class DividerLineItemDecoration(
        context: Context,
        dividerPosition: DividerPosition = DividerPosition.BOTTOM,
        @DrawableRes private val dividerRes: Int = R.drawable.line_divider,
        marginLeft: Int = 0,
        marginRight: Int = 0,
        excludeLast: Boolean = false
) : BaseDividerLineItemDecoration(context, dividerPosition, dividerRes, marginLeft, marginRight, excludeLast)

/*
 * Draws the detail divider, with side margins given by the caller, below subscription-detail rows
 * only.
 */
package com.beltera.myaccount.subscription.adapter.decoration

import android.content.Context
import com.beltera.myaccount.R
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class SubscriptionDetailDecorator(context: Context, marginLeft: Int, marginRight: Int) : SubscriptionDecorator(context,
    marginLeft = marginLeft,
    marginRight = marginRight,
    dividerRes = R.drawable.subscription_detail_line_divider
) {
    /**
     * Null types and every row type other than SUBSCRIPTION_DETAIL get no line.
     */
    override fun shouldDrawDecorator(viewType: ViewType?) = viewType != null
            && viewType.viewType == AdapterContentType.SUBSCRIPTION_DETAIL.ordinal
}

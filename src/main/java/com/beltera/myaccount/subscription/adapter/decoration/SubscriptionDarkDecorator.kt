/*
 * Draws the dark divider edge to edge, with zero side margins, below current-plan and feature-tier
 * rows only.
 */
package com.beltera.myaccount.subscription.adapter.decoration

import android.content.Context
import com.beltera.myaccount.R
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.ViewType

class SubscriptionDarkDecorator(context: Context) : SubscriptionDecorator(context,
    marginLeft = 0,
    marginRight = 0,
    dividerRes = R.drawable.subscription_dark_line_divider
) {

    /**
     * A null type, as when the adapter is not a DelegateAdapter, gets no line.
     */
    override fun shouldDrawDecorator(viewType: ViewType?) = viewType != null
            && (viewType.viewType == AdapterContentType.SUBSCRIPTION_CURRENT_PLAN.ordinal
            || viewType.viewType == AdapterContentType.SUBSCRIPTION_FEATURE_TIER.ordinal)
}

/*
 * Filters a divider item decoration by row type. For each child it looks up the item behind it in
 * the DelegateAdapter's current list. The base class draws the line only when the subclass's
 * shouldDrawDecorator accepts that item. Subclasses choose the drawable and margins, and the
 * position defaults to bottom.
 */
package com.beltera.myaccount.subscription.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.beltera.design.decorators.DividerLineItemDecoration
import com.beltera.design.decorators.DividerPosition
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.ViewType

abstract class SubscriptionDecorator(
        context: Context,
        dividerPosition: DividerPosition = DividerPosition.BOTTOM,
        marginLeft: Int = 0,
        marginRight: Int = 0,
        @DrawableRes dividerRes: Int,
        excludeLast: Boolean = false,
) : DividerLineItemDecoration(context, dividerPosition, dividerRes, marginLeft, marginRight, excludeLast) {

    override fun drawLineDecoratorOverItem(parent: RecyclerView, child: View, left: Int, right: Int, canvas: Canvas, positionInList: Int) {
        val adapterPosition = parent.getChildAdapterPosition(child)
        // Children with no adapter position, such as ones being removed, are skipped so the list
        // lookup below is never given -1.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        val viewType: ViewType? = (parent.adapter as? DelegateAdapter)?.currentList?.get(adapterPosition) as ViewType?

        if (shouldDrawDecorator(viewType)) {
            super.drawLineDecoratorOverItem(parent, child, left, right, canvas, positionInList)
        }
    }

    abstract fun shouldDrawDecorator(viewType: ViewType?): Boolean
}

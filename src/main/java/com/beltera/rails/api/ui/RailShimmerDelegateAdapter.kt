/*
 * Connects the rail shimmer placeholder to the delegate-based list adapter. Each created holder
 * wraps a new RailShimmerView, and binding passes that view the RailShimmer's tile dimension and
 * flags.
 */
package com.beltera.rails.api.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltera.ui.delegateadapter.ViewType
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class RailShimmerDelegateAdapter(
    val context: Context
) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        RailShimmerViewHolder(RailShimmerView(context))

    /**
     * Payloads are ignored. The unchecked casts throw ClassCastException for any other holder or
     * item type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?) {
        (holder as RailShimmerViewHolder).populate(item as RailShimmer)
    }

    class RailShimmerViewHolder(private val view: RailShimmerView) :
        RecyclerView.ViewHolder(view) {

        fun populate(content: RailShimmer) {
            view.init(content.tileDimens, content.declutteredTileDescription, content.declutteredSportTileDescription)
        }
    }
}

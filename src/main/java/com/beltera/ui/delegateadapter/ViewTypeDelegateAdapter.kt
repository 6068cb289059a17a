/*
 * Handles one content type: creating and binding its holders, with lifecycle hooks that do nothing
 * unless overridden.
 */
package com.beltera.ui.delegateadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface ViewTypeDelegateAdapter {

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * From DelegateAdapter, payloads is never null, and an empty list means a full bind.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType, payloads: MutableList<Any>?)

    fun onDetachedFromWindow(holder: RecyclerView.ViewHolder, viewType: ViewType) {
    }

    fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    }

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    }

    fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    }
}

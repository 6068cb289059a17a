/*
 * Routes each list item to a per-type delegate. An item's viewType is read as an
 * AdapterContentType ordinal, and delegateAdapters maps that constant to the
 * ViewTypeDelegateAdapter that creates, binds and observes its holders. Diffing uses
 * DelegateAdapterDiffCallback, optionally on an executor from the factory. Creation and binding
 * throw on a missing mapping, while attach, detach and recycle callbacks skip holders they can't
 * resolve.
 */
package com.beltera.ui.delegateadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltera.extensions.doNothing

@Suppress("TooManyFunctions")
abstract class DelegateAdapter(
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : ListAdapter<ViewType, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder<ViewType>(
        DelegateAdapterDiffCallback()
    )
        .apply {
            /**
             * A null executor leaves the builder's default background executor in place.
             */
            val executor = diffUtilExecutorFactory.createBackgroundThreadExecutor()
            executor?.let { exec ->
                setBackgroundThreadExecutor(
                    exec
                )
            }
        }
        .build()
) {

    abstract val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter>

    // Must be an AdapterContentType ordinal, since creation indexes values() with it.
    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list tells the delegate to do a full bind.
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        withAdapterContentTypeAtPosition(position, true) { delegate, item ->
            delegate.onBindViewHolder(holder, item, payloads)
        }
    }

    @Throws(IllegalStateException::class)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // For example, viewType 2 selects the third constant. An index outside values() throws
        // ArrayIndexOutOfBoundsException, not the message below.
        val type = AdapterContentType.values()[viewType]
        val delegateAdapter = delegateAdapters[type]
        return delegateAdapter?.onCreateViewHolder(parent)
            ?: throw IllegalStateException("Missing mapping for $type view type")
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // bindingAdapterPosition is NO_POSITION once the item has left the adapter, and then no
        // delegate is called.
        withAdapterContentTypeAtPosition(holder.bindingAdapterPosition, false) { delegate, item ->
            delegate.onDetachedFromWindow(holder, item)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        withAdapterContentTypeAtPosition(holder.bindingAdapterPosition, false) { delegate, _ ->
            delegate.onViewAttachedToWindow(holder)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Every registered delegate is told, even one with no items in the list.
        delegateAdapters.values.forEach { it.onAttachedToRecyclerView(recyclerView) }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        withAdapterContentTypeAtPosition(holder.bindingAdapterPosition, false) { delegate, _ ->
            delegate.onViewRecycled(holder)
        }
    }

    @Throws(IllegalStateException::class)
    fun withAdapterContentTypeAtPosition(
        position: Int,
        failOnMissing: Boolean = false,
        action: (delegate: ViewTypeDelegateAdapter, type: ViewType) -> Unit
    ) {
        if (position == RecyclerView.NO_POSITION) return
        try {
            val item = getItem(position)
            val type = AdapterContentType.values()[item.viewType]
            val delegate = delegateAdapters[type]!!
            action(delegate, item)
        } catch (e: Exception) {
            when (failOnMissing) {
                true -> throw IllegalStateException("Couldn't find adapter content type at position $position")
                false -> doNothing()
            }
        }
    }
}

/*
 * Inflates a ViewBinding for a RecyclerView row and hands the binding's root view to the
 * ViewHolder.
 */
package com.beltera.ui.delegateadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Inflates with attachToParent set to false, because RecyclerView attaches row views itself.
 */
abstract class BindingDelegateAdapterViewHolder<T, B : ViewBinding>(
        parent: ViewGroup,
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> B,
        val binding: B = bindingInflater(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(binding.root)

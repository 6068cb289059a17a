/*
 * Items match on equals for both identity and contents unless overridden.
 */
package com.beltera.ui.delegateadapter

interface ViewType {

    val viewType: Int

    fun areItemsTheSame(newItem: ViewType) = this == newItem
    fun areContentsTheSame(newItem: ViewType) = this == newItem
}

/*
 * Sets up the help list adapter with a single delegate, so only clickable single-line help items
 * have a renderer. The diff executor factory is passed unchanged to the base adapter.
 */
package com.beltera.userprofile.implementation.screens.help.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class HelpAndInfoAdapter(context: Context, diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) : DelegateAdapter(diffUtilExecutorFactory) {

    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> = mapOf(
        AdapterContentType.CLICKABLE_SINGLE_LINE_HELP_ITEM to ClickableSingleLineHelpItemDelegateAdapter(context)
    )

}

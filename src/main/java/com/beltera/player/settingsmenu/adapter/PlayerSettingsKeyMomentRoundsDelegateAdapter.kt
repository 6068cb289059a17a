/*
 * Declares a delegate adapter that handles a single content type, key moment round items, and
 * passes its diff executor factory straight to DelegateAdapter.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

class PlayerSettingsKeyMomentRoundsDelegateAdapter(context: Context, diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory) :
    DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Any other content type has no entry in this map.
     */
    override val delegateAdapters = mapOf<AdapterContentType, ViewTypeDelegateAdapter>(
        AdapterContentType.PLAYER_KEY_MOMENT_ROUNDS_ITEM to PlayerKeyMomentRoundItemDelegateAdapter(context)
    )
}

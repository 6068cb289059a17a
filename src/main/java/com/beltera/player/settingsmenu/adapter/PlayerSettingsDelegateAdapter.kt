/*
 * Registers the player settings menu's row kinds with the shared delegate-adapter machinery. The
 * diff executor factory goes straight to the DelegateAdapter base, and a fixed table pairs each
 * AdapterContentType with the delegate that creates and binds rows of that kind. Every delegate
 * gets the same Context.
 */
package com.beltera.player.settingsmenu.adapter

import android.content.Context
import com.beltera.ui.delegateadapter.AdapterContentType
import com.beltera.ui.delegateadapter.DelegateAdapter
import com.beltera.ui.delegateadapter.DelegateAdapterDiffUtilExecutorFactory
import com.beltera.ui.delegateadapter.ViewTypeDelegateAdapter

internal class PlayerSettingsDelegateAdapter(
    context: Context,
    diffUtilExecutorFactory: DelegateAdapterDiffUtilExecutorFactory
) : DelegateAdapter(diffUtilExecutorFactory) {

    /**
     * Seven content types are mapped, each to its own delegate instance; a type absent from this
     * map has no delegate here to render it.
     */
    override val delegateAdapters: Map<AdapterContentType, ViewTypeDelegateAdapter> =
        mapOf(
            AdapterContentType.PLAYER_SIMPLE_SETTINGS_ITEM to PlayerSettingsSimpleItemDelegateAdapter(context),
            AdapterContentType.PLAYER_MULTIPLE_OPTIONS_SETTINGS_ITEM to PlayerSettingsItemWithOptionsDelegateAdapter(context),
            AdapterContentType.PLAYER_MULTIPLE_SWITCHABLE_OPTIONS_SETTINGS_ITEM to PlayerSettingsItemWithSwitchableOptionsDelegateAdapter(context),
            AdapterContentType.PLAYER_SIMPLE_EVENT_ACTION to PlayerSettingsSimpleEventActionDelegateAdapter(context),
            AdapterContentType.PLAYER_SHARE_EVENT_ACTION to PlayerSettingsShareEventActionDelegateAdapter(context),
            AdapterContentType.PLAYER_KEY_MOMENT_ITEM to PlayerKeyMomentItemDelegateAdapter(context),
            AdapterContentType.TV_PLAYER_SWITCH_VIDEO_TYPE_HEADER to PlayerSwitchVideoTypeAdapter(context),
        )
}

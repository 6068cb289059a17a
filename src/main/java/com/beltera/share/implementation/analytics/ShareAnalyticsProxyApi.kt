/*
 * Declares the analytics hooks the share flow calls: one for any shared item and two for the share
 * dialog.
 */
package com.beltera.share.implementation.analytics

import android.content.ComponentName

import com.beltera.share.implementation.model.ShareableItem

interface ShareAnalyticsProxyApi {
    fun onShare(item: ShareableItem)
    fun onShareDialogOpened()
    fun onShareDialogApplicationSelected(componentName: ComponentName)
}

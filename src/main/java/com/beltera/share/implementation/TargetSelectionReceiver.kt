/*
 * Broadcast receiver that reports which app the user picked in the share chooser to share
 * analytics.
 */
package com.beltera.share.implementation

import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.beltera.share.implementation.analytics.ShareAnalyticsProxyApi

import dagger.android.DaggerBroadcastReceiver

import javax.inject.Inject

/**
 * Intent.EXTRA_CHOSEN_COMPONENT was added in API 22.
 */
@TargetApi(22)
class TargetSelectionReceiver : DaggerBroadcastReceiver() {
    @Inject
    lateinit var shareAnalyticsProxyApi: ShareAnalyticsProxyApi

    override fun onReceive(context: Context, intent: Intent) {
        // DaggerBroadcastReceiver injects fields in super.onReceive, so this call must come before
        // the lateinit field is used.
        super.onReceive(context, intent)
        val component = intent.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
        // The extra may be missing, in which case nothing is reported.
        if (component != null) {
            shareAnalyticsProxyApi.onShareDialogApplicationSelected(component)
        }
    }
}

package com.beltera.services.receivers

import android.content.BroadcastReceiver
import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Exposes a local broadcast receiver and unregisters it from the LocalBroadcastManager.
 */
interface BroadcastReceiverManageable {

    fun getBroadcastReceiver(): BroadcastReceiver

    /**
     * Unregisters from the LocalBroadcastManager of the given context, using whatever
     * getBroadcastReceiver returns at that moment.
     */
    fun unregisterReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(getBroadcastReceiver())
    }
}

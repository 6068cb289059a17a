/*
 * Shared, stateless click listener for custom-format native ads; onCustomClick takes no action.
 */
package com.beltera.tvapp.presentation.common

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

object AdCustomClickListener : NativeCustomFormatAd.OnCustomClickListener {
    override fun onCustomClick(
        nativeCustomFormatAd: NativeCustomFormatAd,
        assetName: String
    ) { }
}

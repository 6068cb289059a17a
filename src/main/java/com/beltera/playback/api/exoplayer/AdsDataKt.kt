package com.beltera.playback.api.exoplayer

// Only the live ad data is dropped; every other field is kept.
fun AdsData.withoutAds(): AdsData {
    // Because VOD data survives, areAdsAvailable can still return true after this call.
    return copy(
            liveData = null
    )
}

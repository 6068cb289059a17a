package com.beltera.mobile.analytics.model

interface MobileEventSender {
    fun sendMobileEvent(event: MobileEvent)
}

/*
 * Checks that YouthProtectionAnalyticsSender sends each tap on the PIN-still-not-set dialog as its
 * own event, through a real MobileAnalyticsSender into a list.
 */
package com.beltera.youthprotection.implementation.analytics

import com.beltera.mobile.analytics.MobileAnalytics
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.mobile.analytics.model.MobileEvent
import com.beltera.mobile.analytics.model.MobileEventSender
import org.junit.Assert.assertEquals
import org.junit.Test

class YouthProtectionAnalyticsSenderTest {

    @Test
    fun `each tap on the PIN-still-not-set dialog is sent with its own action`() {
        val sent = mutableListOf<MobileEvent>()
        val sender = YouthProtectionAnalyticsSender(MobileAnalyticsSender(object : MobileEventSender {
            override fun sendMobileEvent(event: MobileEvent) { sent += event }
        }, MobileAnalytics()))

        sender.sendPinStillNotSetOkClicked()
        sender.sendPinStillNotSetNativeBackClicked()

        // One event per call, in call order, each carrying its own fa_event_action.
        assertEquals(listOf("ok", "native_back"), sent.map { it.rawParameters["fa_event_action"] })
    }
}

/*
 * Feeds a postal code with a leading zero through device data formatting. It then checks that the
 * built post payload carries the code unchanged as a quoted string.
 */
package com.jalvafen.api.analytics

import androidx.test.core.app.ApplicationProvider
import com.jalvafen.api.analytics.utils.Utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Hashtable

@RunWith(RobolectricTestRunner::class)
class DeviceDataCollectorTest {

    @Test
    fun `a postal code with a leading zero is posted as collected`() {
        DeviceDataCollector(ApplicationProvider.getApplicationContext()).formatDeviceData(Hashtable(mapOf("postal_code" to "01234")))
        AnalyticsConstants.collectDeviceDataForSession = true

        val payload = Utils.getPostPayload()

        // Passing the payload as the message prints it when the check fails.
        assertTrue(payload, "\"postal_code\":\"01234\"" in payload)
    }
}

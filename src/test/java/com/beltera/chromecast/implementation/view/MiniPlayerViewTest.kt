package com.beltera.chromecast.implementation.view

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.beltera.chromecast.implementation.R
import com.beltera.font.api.ui.font.DaznRegionFont
import com.beltera.font.api.ui.font.DaznRegionFontProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MiniPlayerViewTest.FontApp::class)
class MiniPlayerViewTest {

    class FontApp : Application(), DaznRegionFontProvider {
        override fun getRegionFont(): DaznRegionFont = DaznRegionFont.DaznDefaultFontFamily()
    }

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), androidx.appcompat.R.style.Theme_AppCompat)

    @Test
    fun `the regular header shows title and device, the fixture header only the device, in the title's place`() {
        val regular = MiniPlayerView(context)
        val fixture = MiniPlayerView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.viewType, "1").build())

        listOf(regular, fixture).forEach {
            it.setTitle("Derby")
            it.setChromecastName("Living room")
        }

        assertEquals(listOf("Derby", "Living room"), (regular.headerBinding as RegularMiniPlayerHeaderView).let { listOf(it.videoTitle.text, it.deviceName.text).map(Any::toString) })
        assertEquals(listOf("Living room", ""), (fixture.headerBinding as FixtureMiniPlayerHeaderView).let { listOf(it.videoTitle.text, it.deviceName.text).map(Any::toString) })
    }
}

package com.beltera.keymoments.implementation.view

import com.beltera.keymoments.api.ShowKeyMomentMenuContract
import com.beltera.keymoments.api.model.KeyMoment
import com.beltera.keymoments.api.model.KeyMomentName
import com.beltera.keymoments.api.model.KeyMomentType
import com.beltera.keymoments.api.model.ShowKeyMomentMenuButtonViewState
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import org.junit.Assert.assertEquals
import org.junit.Test

class ShowKeyMomentMenuPresenterTest {

    private val strings = object : TranslatedStringsResourceApi {
        override fun getStringOrDefault(key: TranslatedStringKey, default: TranslatedStringKey) = key.toString()
        override fun getString(keyString: String, isPartner: Boolean) = keyString
        override fun getString(key: TranslatedStringKey, isPartner: Boolean, vararg args: Pair<String, Any>) = "Select fight"
        override fun hasResourceStrings() = true
        override fun hasResourceStringKey(key: TranslatedStringKey) = true
        override fun setResourceStrings(resourceStrings: ResourceStrings) = Unit
    }
    private val states = mutableListOf<ShowKeyMomentMenuButtonViewState>()
    private val presenter = ShowKeyMomentMenuPresenter(strings).apply {
        attachView(object : ShowKeyMomentMenuContract.View {
            override fun setState(state: ShowKeyMomentMenuButtonViewState) { states += state }
        })
    }
    private val keyMoment = KeyMoment("room", "km-1", "asset", 0, 0, KeyMomentName("ko", "Knockout"), "1:00",
        KeyMomentType.MOMENT, false, false, true, 0, 1, 1, "")

    @Test
    fun `the menu button shows in full screen while there are key moments`() {
        presenter.setKeyMoments(listOf(keyMoment))
        presenter.setIsPlayerInFullScreen(false)
        presenter.setIsPlayerInFullScreen(true)
        presenter.setKeyMoments(emptyList())

        assertEquals(listOf(false, true, false, true, false), states.map { it.visible })
        assertEquals("Select fight", states.last().text)
    }
}

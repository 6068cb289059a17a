package com.beltera.myaccount.service

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.beltera.myaccount.feed.model.UserSubscriptionResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAccountPreferencesTest {

    private val gson = Gson()
    private val sharedPreferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("my_account", Context.MODE_PRIVATE)
    private val preferences = MyAccountPreferences(sharedPreferences, gson)

    private fun response(id: String) =
        gson.fromJson("""{"id":"$id","nextPaymentDate":"2027-01-01"}""", UserSubscriptionResponse::class.java)

    @Test
    fun `general and NFL subscription responses are kept and cleared apart`() {
        preferences.saveSubscriptionResponse(response("general"))
        preferences.saveNFLSubscriptionResponse(response("nfl"))

        assertEquals("general", preferences.getSubscriptionResponse()?.id)
        assertEquals("2027-01-01", preferences.getSubscriptionResponse()?.nextPaymentDate)

        preferences.clearSubscriptionResponse()

        assertNull(preferences.getSubscriptionResponse())
        assertEquals("nfl", preferences.getNFLSubscriptionResponse()?.id)
    }
}

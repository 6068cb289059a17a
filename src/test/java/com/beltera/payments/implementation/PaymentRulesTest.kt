/*
 * Tests PriceDifferenceProvider, which gives the saving of a long-term plan against twelve monthly
 * payments of an offer with the same entitlement set. Also tests PaymentFormatterService, which
 * fills billing placeholders and formats dates with a pattern taken from translated strings.
 */
package com.beltera.payments.implementation

import com.beltera.fake
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.testOffer
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentRulesTest {

    /**
     * The billing date testOffer gives, which the date tests format directly.
     */
    private val date = testOffer(PaymentPlan.MONTHLY, 0f).billingDate
    private val provider = PriceDifferenceProvider()
    private var format = "yyyy/MM/dd"
    /**
     * The date format key answers with the mutable format. Every other key answers with a template
     * holding the billing rate and both date placeholders.
     */
    private val formatter = PaymentFormatterService(fake<TranslatedStringsResourceApi>("getString" to {
        if (it[0] == TranslatedStringsKeys.signup_dateFormat_android) format else "%{billingRate} from %{billingDate}, %{upcomingBillingDate}"
    }))

    @Test
    fun `a long-term plan saves against twelve monthly payments of the same entitlement set`() {
        val monthly = testOffer(PaymentPlan.MONTHLY, 10f)
        val annual = testOffer(PaymentPlan.ANNUAL, 100f)
        val offers = listOf(testOffer(PaymentPlan.MONTHLY, 5f, "other"), monthly, annual)

        // An annual 100 against 12 × 10 monthly saves 20, and asking from the monthly offer finds
        // the same pair. The offer with the other entitlement set is never the counterpart, or its
        // 5 would give 60.
        assertEquals(20f, provider.execute(annual, offers))
        assertEquals(20f, provider.execute(monthly, offers))
        // Twelve instalments of 8 make 96, saving 24 against 120. Twelve of 5 make 60, saving 60.
        assertEquals(24f, provider.execute(testOffer(PaymentPlan.INSTALMENTS, 8f, instalmentMonths = 12), offers))
        assertEquals(60f, provider.execute(testOffer(PaymentPlan.INSTALMENTS, 5f, instalmentMonths = 12), offers))
    }

    @Test
    fun `no saving without a counterpart, for weekly and one-time plans, or when the long-term plan costs more`() {
        val monthly = testOffer(PaymentPlan.MONTHLY, 10f)

        // No saving when the only monthly offer has another entitlement set, for weekly and
        // one-time plans, or when an annual 130 costs more than 120.
        assertNull(provider.execute(testOffer(PaymentPlan.ANNUAL, 100f), listOf(testOffer(PaymentPlan.MONTHLY, 10f, "other"))))
        assertNull(provider.execute(testOffer(PaymentPlan.WEEKLY, 2f), listOf(monthly)))
        assertNull(provider.execute(testOffer(PaymentPlan.ONETIME, 2f), listOf(monthly)))
        assertNull(provider.execute(testOffer(PaymentPlan.ANNUAL, 130f), listOf(monthly)))
    }

    @Test
    fun `billing placeholders take the offer's rate and its date in the translated format, else dd_MM_yyyy`() {
        // The rate comes with a euro sign and two decimals. Both date placeholders get the billing
        // date in the slashed pattern.
        assertEquals("€9.99 from 2024/03/05, 2024/03/05", formatter.formatBillingPlaceholders(TranslatedStringsKeys.signin_errormessage, testOffer(PaymentPlan.MONTHLY, 9.99f)))
        // A pattern that cannot be parsed and a blank one both fall back to day, month and year
        // separated by dots.
        format = "not a pattern {"
        assertEquals("05.03.2024", formatter.formatDate(date))
        format = " "
        assertEquals("05.03.2024", formatter.formatDate(date))
    }
}

/*
 * Test helpers: a reflective proxy that fakes any interface from named answers, a
 * translated-strings implementation that echoes key names, and a builder for an Offer with fixed
 * values. A test passes fake<T> pairs of method name and answer function. Each call's arguments
 * arrive as a list. Calls that are not answered fall back to the interface's default methods, then
 * to identity-based Object methods, and any other call throws.
 */
package com.beltera

import com.beltera.payments.api.model.BundleCondition
import com.beltera.payments.api.model.Instalment
import com.beltera.payments.api.model.Offer
import com.beltera.payments.api.model.PaymentPlan
import com.beltera.payments.api.model.PaymentType
import com.beltera.payments.api.model.ProductBundle
import com.beltera.payments.api.model.ProductGroup
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.ResourceStrings
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * A stand-in for an interface in unit tests: each named method answers with its function of the
 * call's arguments, the interface's own default methods run as written, any other call fails.
 */
inline fun <reified T : Any> fake(vararg answers: Pair<String, (List<Any?>) -> Any?>): T {
    // toMap keeps the last pair for a repeated name, so a later answer replaces an earlier one.
    // All overloads of a name share one answer.
    val byName = answers.toMap()
    // The proxy implements only T, and the cast to T cannot fail.
    return T::class.java.cast(Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = args?.toList().orEmpty()
        when {
            // Answers are checked first, so an answer can replace a default method or even
            // toString.
            method.name in byName -> byName.getValue(method.name)(arguments)
            // InvocationHandler.invokeDefault needs Java 16 or later.
            method.isDefault -> InvocationHandler.invokeDefault(proxy, method, *arguments.toTypedArray())
            method.name == "toString" -> "fake ${T::class.java.simpleName}"
            method.name == "hashCode" -> System.identityHashCode(proxy)
            // Equal only to the same proxy instance, which is consistent with identityHashCode
            // above.
            method.name == "equals" -> proxy === arguments[0]
            else -> throw UnsupportedOperationException("${T::class.java.simpleName}.${method.name}")
        }
    })
}

/** Translated strings that answer each key's name, with the placeholders given as "name=value". */
open class KeyNameStrings : TranslatedStringsResourceApi {
    /**
     * Always the key's name; the default key is ignored, and so is whether a partner string was
     * asked for.
     */
    override fun getStringOrDefault(key: TranslatedStringKey, default: TranslatedStringKey) = key.stringName
    override fun getString(keyString: String, isPartner: Boolean) = keyString
    /**
     * A key named greeting with "count" to 3 gives "greeting count=3". With no args it gives only
     * the name.
     */
    override fun getString(key: TranslatedStringKey, isPartner: Boolean, vararg args: Pair<String, Any>) =
        (listOf(key.stringName) + args.map { "${it.first}=${it.second}" }).joinToString(" ")
    /**
     * The checks and the setter answer as though every string were always loaded.
     */
    override fun hasResourceStrings() = true
    override fun hasResourceStringKey(key: TranslatedStringKey) = true
    override fun setResourceStrings(resourceStrings: ResourceStrings) = Unit
}

/** An offer of a plan at a price per period, billed on 5 March 2024 at "€{price}". */
fun testOffer(plan: PaymentPlan, price: Float, entitlementSetId: String = "tier", instalmentMonths: Int? = null): Offer {
    // A fixed UTC instant, so the dates shown in tests do not depend on the clock.
    val date = OffsetDateTime.of(2024, 3, 5, 10, 0, 0, 0, ZoneOffset.UTC)
    // Positional arguments. The plan's toString is the first field, and the price appears both in
    // the "€" text and as the number. A price of 9.99f gives "€9.99". A null instalmentMonths
    // gives no Instalment, and 12 gives Instalment(12, null).
    return Offer(
        "$plan", "sku", date, "€$price", plan, PaymentType.HARD_OFFER, 0, "EUR", price, true, entitlementSetId, 1, null, null,
        null, "", null, null, null, instalmentMonths?.let { Instalment(it, null) }, "", ProductGroup.DAZN, null, null,
        emptyList(), ProductBundle(BundleCondition.NONE, emptyList()), null, null, null
    )
}

/*
 * Stand-in for the Google Play Store's in-app billing service, which Robolectric's device does not have: the service
 * the Play Billing library (5.1.0) binds to ("com.android.vending.billing.InAppBillingService.BIND" on
 * com.android.vending), answering through that library's service interface in this process. Billing is supported;
 * the store's products are the stand-in backend's catalogue offers (their Google Play SKU, price and billing period);
 * the account owns no purchase, and a purchase flow is answered as cancelled: nothing is ever paid, unless a test's own
 * call lets the user buy ([openPurchaseScreen]) and confirms the purchase on the store's screen ([confirmPurchase]).
 * The stand-in backend's checkout registers only the purchases sold here (their tokens, in PlayStoreSales).
 */
package standin.billing

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzg
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.backend.Catalogue
import standin.backend.PlayStoreSales
import standin.backend.string
import java.util.Locale

class PlayStoreBillingStandIn : Binder(), zze {

    private val products = Catalogue.load().offers.filter { it.string("SkuId") != null }.associateBy { it.string("SkuId")!! }

    /** The one-time products (add-ons, e.g. a pay-per-view event): the catalogue's add-ons. */
    private val addons = Catalogue.load().addons.associateBy { it.string("SkuId")!! }

    /** What the account owns: nothing, until a test confirms a purchase on the store's screen. */
    private val owned = mutableListOf<JsonObject>()

    /** Set by a test's own call: the next purchase flow opens the store's purchase screen instead of being cancelled. */
    private var purchaseScreenHost: Context? = null

    /** The SKU and package of the purchase screen open now. */
    private var open: Pair<String, String>? = null

    init {
        attachInterface(this, DESCRIPTOR)
    }

    /** A test's own call: the next purchase flow the app starts opens the store's purchase screen (from [context]). */
    fun openPurchaseScreen(context: Context) {
        purchaseScreenHost = context
    }

    /**
     * A test's own call: the user confirms the purchase on the store's screen that is open. The purchase is owned from
     * now on; returns the screen's result, as the billing library's proxy activity receives it.
     */
    fun confirmPurchase(): Intent {
        val (sku, packageName) = checkNotNull(open) { "No purchase screen is open" }
        open = null
        val purchase = purchase(sku, packageName, acknowledged = false)
        owned.add(purchase)
        return Intent().putExtra("RESPONSE_CODE", OK)
            .putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", arrayListOf(purchase.toString()))
            .putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", arrayListOf("standin-signature"))
    }

    /** A test's own call: the account owns an earlier purchase of [sku] on this store (bought before the test). */
    fun own(sku: String, packageName: String = "com.beltera.tvapp") {
        owned.add(purchase(sku, packageName, acknowledged = true))
    }

    /** The store's record of a purchase of [sku], numbered after those owned so far; its token is one the checkout takes ([PlayStoreSales]). */
    private fun purchase(sku: String, packageName: String, acknowledged: Boolean) = JsonObject().apply {
        addProperty("orderId", "GPA.standin-${owned.size + 1}")
        addProperty("packageName", packageName)
        addProperty("productId", sku)
        addProperty("purchaseTime", System.currentTimeMillis())
        addProperty("purchaseState", 0)
        addProperty("purchaseToken", "standin-purchase-${owned.size + 1}-$sku".also { PlayStoreSales.tokens[it] = sku })
        addProperty("autoRenewing", true)
        addProperty("acknowledged", acknowledged)
    }

    override fun asBinder() = this

    /** isBillingSupported, for every API version and product type. */
    override fun zza(apiVersion: Int, packageName: String?, type: String?) = OK

    override fun zzr(apiVersion: Int, packageName: String?, type: String?) = OK

    override fun zzc(apiVersion: Int, packageName: String?, type: String?, extras: Bundle?) = OK

    /** Product details (getSkuDetailsExtraParams): the requested SKUs the store sells, as Play's JSON. */
    override fun zzl(apiVersion: Int, packageName: String?, type: String?, skus: Bundle?, extras: Bundle?): Bundle =
        answer(OK).apply {
            // Subscription SKUs are answered whatever product type is asked, and only add-ons
            // depend on "inapp". The Play Store answers only the products of the requested type.
            val details = skus?.getStringArrayList("ITEM_ID_LIST").orEmpty().mapNotNull { products[it] }.map { productJson(it).toString() } +
                skus?.getStringArrayList("ITEM_ID_LIST").orEmpty().filter { type == "inapp" }.mapNotNull { addons[it] }.map { addonJson(it).toString() }
            putStringArrayList("DETAILS_LIST", ArrayList(details))
        }

    override fun zzk(apiVersion: Int, packageName: String?, type: String?, skus: Bundle?) = zzl(apiVersion, packageName, type, skus, null)

    /** Owned purchases (getPurchases, getPurchasesExtraParams) and purchase history: the subscriptions or add-ons owned. */
    override fun zzj(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = purchases(type)

    override fun zzi(apiVersion: Int, packageName: String?, type: String?, token: String?) = purchases(type)

    override fun zzh(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = purchases(type)

    /**
     * Buy intents (getBuyIntent, ...ExtraParams, ...ToReplaceSkus): the purchase is cancelled, nothing paid; after a
     * test's [openPurchaseScreen], the store's purchase screen for that SKU.
     */
    override fun zzf(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?) = buyIntent(packageName, sku)

    override fun zzg(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?, extras: Bundle?) = buyIntent(packageName, sku)

    override fun zzm(apiVersion: Int, packageName: String?, sku: String?, type: String?, extras: Bundle?) = buyIntent(packageName, sku)

    /** Acknowledge an owned purchase; consume: there is nothing to consume. */
    override fun zzd(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) =
        owned.firstOrNull { it.string("purchaseToken") == token }?.let { purchase ->
            purchase.addProperty("acknowledged", true)
            answer(OK)
        } ?: answer(ITEM_NOT_OWNED)

    override fun zze(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) = answer(ITEM_NOT_OWNED)

    /** In-app messages: none to show, so no answer comes. */
    override fun zzn(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzg?) = Unit

    /**
     * The continuation-token argument is ignored, and every owned purchase of the type comes in
     * one answer. The Play Store splits long purchase lists into pages that it links with that
     * token.
     */
    private fun purchases(type: String?) = answer(OK).apply {
        val subscriptions = owned.filter { if (it.string("productId") in addons) type == "inapp" else type == "subs" }
        putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(subscriptions.map { it.string("productId") }))
        putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(subscriptions.map { it.toString() }))
        // Every purchase's signature is the fixed text "standin-signature". The Play Store signs
        // each purchase's data, so a check of that signature against the app's licence key would
        // fail here.
        putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(subscriptions.map { "standin-signature" }))
    }

    private fun buyIntent(packageName: String?, sku: String?): Bundle {
        val host = purchaseScreenHost ?: return answer(USER_CANCELED)
        purchaseScreenHost = null
        open = sku.orEmpty() to packageName.orEmpty()
        val screen = Intent(PURCHASE_SCREEN_ACTION).setPackage(component.packageName).putExtra("sku", sku)
        return answer(OK).apply { putParcelable("BUY_INTENT", PendingIntent.getActivity(host, 0, screen, PendingIntent.FLAG_IMMUTABLE)) }
    }

    private fun answer(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

    private fun addonJson(addon: JsonObject) = JsonObject().apply {
        val sku = addon.string("SkuId")!!
        val price = addon.get("Price").asDouble
        addProperty("productId", sku)
        addProperty("type", "inapp")
        addProperty("title", sku)
        addProperty("name", sku)
        addProperty("description", "")
        addProperty("skuDetailsToken", "standin-$sku")
        add("oneTimePurchaseOfferDetails", JsonObject().apply {
            addProperty("priceCurrencyCode", addon.string("Currency"))
            // The formatted price is always the currency code, a space and the amount with two
            // decimals in the root locale (e.g. "GBP 4.99"), as it is for subscriptions too. The
            // Play Store formats prices for the user's locale, with the currency's symbol.
            addProperty("formattedPrice", "${addon.string("Currency")} ${String.format(Locale.ROOT, "%.2f", price)}")
            addProperty("priceAmountMicros", Math.round(price * 1_000_000))
        })
    }

    private fun productJson(offer: JsonObject) = JsonObject().apply {
        val sku = offer.string("SkuId")!!
        val price = offer.get("Price").asDouble
        val period = if (offer.string("BillingPeriod") == "Annual") "P1Y" else "P1M"
        addProperty("productId", sku)
        addProperty("type", "subs")
        addProperty("title", sku)
        addProperty("name", sku)
        addProperty("description", "")
        addProperty("skuDetailsToken", "standin-$sku")
        add("subscriptionOfferDetails", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("basePlanId", period.lowercase())
                addProperty("offerIdToken", "standin-offer-$sku")
                add("pricingPhases", JsonArray().apply {
                    add(JsonObject().apply {
                        addProperty("billingPeriod", period)
                        addProperty("priceCurrencyCode", offer.string("Currency"))
                        addProperty("formattedPrice", "${offer.string("Currency")} ${String.format(Locale.ROOT, "%.2f", price)}")
                        addProperty("priceAmountMicros", Math.round(price * 1_000_000))
                        addProperty("recurrenceMode", 1)
                        addProperty("billingCycleCount", 0)
                    })
                })
                add("offerTags", JsonArray())
            })
        })
    }

    companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        private const val OK = 0
        private const val USER_CANCELED = 1
        private const val ITEM_NOT_OWNED = 8
        private const val PURCHASE_SCREEN_ACTION = "com.android.vending.billing.PURCHASE"

        /** The intent the billing library binds with, once it has resolved the Play Store's service. */
        val bindIntent: Intent get() = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")

        val component = ComponentName("com.android.vending", PlayStoreBillingStandIn::class.java.name)
    }
}

/*
 * Stand-in for the Google Play Store's in-app billing service, which Robolectric's device does not have: the service
 * the Play Billing library (5.1.0) binds to ("com.android.vending.billing.InAppBillingService.BIND" on
 * com.android.vending), answering through that library's service interface in this process. Billing is supported;
 * the store's products are the stand-in backend's catalogue offers (their Google Play SKU, price and billing period);
 * the account owns no purchase, and a purchase flow is answered as cancelled: nothing is ever paid.
 */
package standin.billing

import android.content.ComponentName
import android.content.Intent
import android.os.Binder
import android.os.Bundle
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzg
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.backend.Catalogue
import standin.backend.string
import java.util.Locale

class PlayStoreBillingStandIn : Binder(), zze {

    private val products = Catalogue.load().offers.filter { it.string("SkuId") != null }.associateBy { it.string("SkuId")!! }

    init {
        attachInterface(this, DESCRIPTOR)
    }

    override fun asBinder() = this

    /** isBillingSupported, for every API version and product type. */
    override fun zza(apiVersion: Int, packageName: String?, type: String?) = OK

    override fun zzr(apiVersion: Int, packageName: String?, type: String?) = OK

    override fun zzc(apiVersion: Int, packageName: String?, type: String?, extras: Bundle?) = OK

    /** Product details (getSkuDetailsExtraParams): the requested SKUs the store sells, as Play's JSON. */
    override fun zzl(apiVersion: Int, packageName: String?, type: String?, skus: Bundle?, extras: Bundle?): Bundle =
        answer(OK).apply {
            val details = skus?.getStringArrayList("ITEM_ID_LIST").orEmpty().mapNotNull { products[it] }.map { productJson(it).toString() }
            putStringArrayList("DETAILS_LIST", ArrayList(details))
        }

    override fun zzk(apiVersion: Int, packageName: String?, type: String?, skus: Bundle?) = zzl(apiVersion, packageName, type, skus, null)

    /** Owned purchases (getPurchases, getPurchasesExtraParams) and purchase history: none. */
    override fun zzj(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = noPurchases()

    override fun zzi(apiVersion: Int, packageName: String?, type: String?, token: String?) = noPurchases()

    override fun zzh(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = noPurchases()

    /** Buy intents (getBuyIntent, ...ExtraParams, ...ToReplaceSkus): the purchase is cancelled, nothing paid. */
    override fun zzf(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?) = answer(USER_CANCELED)

    override fun zzg(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?, extras: Bundle?) = answer(USER_CANCELED)

    override fun zzm(apiVersion: Int, packageName: String?, sku: String?, type: String?, extras: Bundle?) = answer(USER_CANCELED)

    /** Acknowledge and consume: there is nothing to acknowledge or consume. */
    override fun zzd(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) = answer(ITEM_NOT_OWNED)

    override fun zze(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) = answer(ITEM_NOT_OWNED)

    /** In-app messages: none to show, so no answer comes. */
    override fun zzn(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzg?) = Unit

    private fun noPurchases() = answer(OK).apply {
        listOf("INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST").forEach { putStringArrayList(it, ArrayList()) }
    }

    private fun answer(code: Int) = Bundle().apply { putInt("RESPONSE_CODE", code) }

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

        /** The intent the billing library binds with, once it has resolved the Play Store's service. */
        val bindIntent: Intent get() = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending")

        val component = ComponentName("com.android.vending", PlayStoreBillingStandIn::class.java.name)
    }
}

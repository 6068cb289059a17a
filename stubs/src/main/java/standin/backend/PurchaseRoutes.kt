/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the checkout of a store purchase.
 */
package standin.backend

import java.util.concurrent.ConcurrentHashMap

/**
 * POST Subscribe {OfferId, PaymentMethod: {Google: {PurchaseData: {Signature, Data: {ProductId, PurchaseToken, ...}}}}}
 * with the bearer token (the app's CheckoutRequestBody): registers the store purchase of that offer for the account.
 * The purchase must be one the Play Store stand-in sold, of the offer's Google Play SKU (its token in
 * [PlayStoreSales]); the account then holds the offer's entitlement set (a DAZN
 * offer makes it ActivePaid) and gets a new token (CheckoutResponse's AuthToken). Without a purchase nothing is
 * registered. An add-on's {AddonIds: [id]} instead of OfferId registers the store purchase of that add-on (a
 * pay-per-view event): the account then holds the add-on's entitlement set, of the add-on's product type.
 */
fun subscribe(request: Request, catalogue: Catalogue): Answer {
    val account = request.account(catalogue) ?: return Answer.error(401, "10033", "Token missing, invalid or expired")
    val body = request.body
    val addonIds = body.getAsJsonArray("AddonIds")?.map { it.asString }.orEmpty()
    val addon = catalogue.addons.firstOrNull { it.string("Id") in addonIds }
    val offer = addon ?: catalogue.offers.firstOrNull { it.string("Id") == body.string("OfferId") }
        ?: return Answer.error(400, "10000", "Unknown offer")
    val purchase = body.getAsJsonObject("PaymentMethod")?.getAsJsonObject("Google")?.getAsJsonObject("PurchaseData")?.getAsJsonObject("Data")
    if (PlayStoreSales.tokens[purchase?.string("PurchaseToken")] != offer.string("SkuId") || purchase?.string("ProductId") != offer.string("SkuId")) {
        return Answer.error(400, "10000", "No store purchase of the offer")
    }
    val setId = offer.string("EntitlementSetId")!!
    account.getAsJsonArray("entitlementSets").add(json {
        addProperty("id", setId)
        addProperty("productType", addon?.string("ProductType") ?: "tier")
        addProperty("type", addon?.string("Type") ?: "subscription")
        add("entitlements", jsonArray(listOf(setId)))
    })
    if (offer.string("ProductGroup") == "DAZN") account.addProperty("userStatus", "ActivePaid")
    return signedIn(account, body.string("DeviceId").orEmpty())
}

/**
 * The Play Store stand-in's record of its sales, which the checkout consults (both run in the test's JVM): the purchase
 * token of each purchase a test confirmed or owned from before, with its SKU. Run on its own, the backend knows of none.
 */
object PlayStoreSales {
    val tokens: MutableMap<String, String> = ConcurrentHashMap()
}

/*
 * Part of the stand-in backend (see StandInBackend), which stands in for the service's backend that can't be had
 * on this machine: the offers service.
 */
package standin.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

/**
 * Offers: GET ".../{country}?Platform=&ProductGroup=&..." (signed out) or POST with
 * {BillingCountry, ProductGroup, Platform, ...} and the bearer token (signed in): OffersResponse, the data file's
 * offers of that country and product group ("all" or none: every group). An account that has held a subscription
 * gets no free trial (AccountStatusPreventsFreeTrial); web offers carry no Google Play SKU. An offer marked
 * "Purchasable": false (a plan held by subscribers that can no longer be bought) is answered as such.
 */
fun offers(request: Request, catalogue: Catalogue): Answer {
    val post = request.method == "POST"
    val body = if (post) request.body else JsonObject()
    val country = (if (post) body.string("BillingCountry") else request.rest.trim('/')).orEmpty().lowercase()
    if (country.isEmpty()) return Answer.error(400, "10000", "No billing country")
    val group = (if (post) body.string("ProductGroup") else request.query["ProductGroup"])?.takeUnless { it.equals("all", true) }
    val platform = (if (post) body.string("Platform") else request.query["Platform"]).orEmpty()
    val account = if (post) request.account(catalogue) ?: return Answer.error(401, "10033", "Token missing, invalid or expired") else null
    val trialBlocked = account != null && account.string("userStatus") != "Prospect"
    val now = Instant.now().truncatedTo(ChronoUnit.DAYS)
    val matching = catalogue.offers.filter { offer ->
        offer.string("country") == country && (group == null || offer.string("ProductGroup").equals(group, true))
    }
    return Answer.ok(json {
        add("Offers", jsonArray(matching.map { offer ->
            val trialMonths = if (trialBlocked) 0 else offer.get("FreeTrialMonths")?.asInt ?: 0
            val billing = now.atOffset(ZoneOffset.UTC).plusMonths(trialMonths.toLong())
            json {
                addProperty("Id", offer.string("Id"))
                if (platform != "web") addProperty("SkuId", offer.string("SkuId"))
                addProperty("BillingPeriod", offer.string("BillingPeriod"))
                addProperty("FreeTrialMonths", trialMonths)
                addProperty("BillingDate", billing.toInstant().toString())
                addProperty("RenewalDate", billing.plusMonths(if (offer.string("BillingPeriod") == "Annual") 12 else 1).toInstant().toString())
                add("ChargeTiers", jsonArray(listOf(json {
                    addProperty("Currency", offer.string("Currency"))
                    addProperty("Price", offer.get("Price").asDouble)
                })))
                addProperty("Purchasable", offer.get("Purchasable")?.asBoolean ?: true)
                addProperty("EntitlementSetId", offer.string("EntitlementSetId"))
                offer.get("TierRank")?.let { add("TierRank", it) }
                addProperty("ProductGroup", offer.string("ProductGroup"))
            }
        }))
        if (trialBlocked) addProperty("FreeTrialIneligibilityReason", "AccountStatusPreventsFreeTrial")
        val addons = catalogue.addons.filter { it.string("country") == country }
        add("Addons", jsonArray(addons.map { addon ->
            json {
                listOf("Id", "SkuId", "Type", "ProductType", "EntitlementSetId", "EventStartDate").forEach { addProperty(it, addon.string(it)) }
                addProperty("BillingDate", now.toString())
                add("ChargeTiers", jsonArray(listOf(json {
                    addProperty("Currency", addon.string("Currency"))
                    addProperty("Price", addon.get("Price").asDouble)
                })))
                add("PaymentMethodIds", jsonArray(emptyList()))
                add("Entitlements", json { add("content", addon.getAsJsonArray("Entitlements")) })
                addProperty("AllowsNoPaymentMethod", false)
                addProperty("Purchasable", true)
            }
        }))
        add("Entitlements", jsonArray((matching + addons).map { it.string("EntitlementSetId")!! }.distinct().map { setId ->
            json {
                addProperty("setId", setId)
                add("entitlementIds", jsonArray(listOf(setId)))
            }
        }))
    })
}

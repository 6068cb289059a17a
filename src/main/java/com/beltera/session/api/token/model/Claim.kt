/*
 * Maps each JWT claim the app reads to the name it has in the token payload; JSON member names are
 * case-sensitive, so each key must match the payload exactly.
 */
package com.beltera.session.api.token.model

/**
 * The claims read from the user's JWT; key is the claim's name in the token payload.
 */
enum class Claim(val key: String) {
    USER_TYPE("userType"),
    USER("user"),
    /**
     * All lower case, unlike the camel-case keys around it, as is userstatus below.
     */
    AUTH_KEY("authkey"),
    ISSUED("issued"),
    DEVICE_ID("deviceId"),
    VIEWER_ID("viewerId"),
    EXP("exp"),
    USER_STATUS("userstatus"),
    COUNTRY("country"),
    CONTENT_COUNTRY("contentCountry"),
    ENTITLEMENTS("entitlements"),
    SOURCE_TYPE("sourceType"),
    PRODUCT_STATUS("productStatus"),
    PROVIDER_NAME("providerName"),
    PROVIDER_CUSTOMER_ID("providerCustomerId"),
    HOME_COUNTRY("homeCountry"),
    PRODUCT("product"),
    VIP("vip"),
    USER_SOURCE("userSource"),
    IS_PURCHASABLE("isPurchasable")
}

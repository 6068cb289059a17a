/*
 * Holds the shared settings block of a OneTrust consent configuration, as read from JSON with
 * Gson. Each `@SerializedName` ties a property to its exact JSON key, so renaming a Kotlin
 * property leaves parsing intact, while changing an annotation string breaks it. The block covers
 * banner and preference-center texts, colors, custom CSS, cookie-list display switches, cookie
 * group ids and the nested `ConsentIntegration` object. Several on/off settings arrive as strings
 * rather than booleans, so their Kotlin types follow the JSON value types and are not
 * interchangeable.
 */
package com.beltera.privacyconsent.implementation.onetrust.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON, or present with a null value, leaves
 * that property null instead of failing the parse. Gson builds a class without a no-argument
 * constructor without running its Kotlin constructor, so Kotlin's own null checks would not run on
 * these fields anyway. Because this is a data class, `equals`, `hashCode` and `toString` take all
 * properties into account, including the nested `consentIntegration`. Two instances are therefore
 * equal only when every setting matches, and printing one prints every value, including the custom
 * CSS strings.
 */
data class CommonData(
    @SerializedName("ConsentPurposesText")
    private val consentPurposesText: String?,
    @SerializedName("FeaturesText")
    private val featuresText: String?,
    @SerializedName("LegitimateInterestPurposesText")
    private val legitimateInterestPurposesText: String?,
    @SerializedName("IabThirdPartyCookieUrl")
    private val iabThirdPartyCookieUrl: String?,
    @SerializedName("OptanonHideAcceptButton")
    private val optanonHideAcceptButton: String?,
    @SerializedName("OptanonStyle")
    private val optanonStyle: String?,
    @SerializedName("OptanonStaticContentLocation")
    private val optanonStaticContentLocation: String?,
    @SerializedName("BannerCustomCSS")
    private val bannerCustomCSS: String?,
    @SerializedName("PCCustomCSS")
    private val pCCustomCSS: String?,
    @SerializedName("PcTextColor")
    private val pcTextColor: String?,
    @SerializedName("PcButtonColor")
    private val pcButtonColor: String?,
    @SerializedName("PcButtonTextColor")
    private val pcButtonTextColor: String?,
    @SerializedName("PcBackgroundColor")
    private val pcBackgroundColor: String?,
    @SerializedName("PcMenuColor")
    private val pcMenuColor: String?,
    @SerializedName("PcMenuHighLightColor")
    private val pcMenuHighLightColor: String?,
    @SerializedName("PcAccordionBackgroundColor")
    private val pcAccordionBackgroundColor: String?,
    @SerializedName("PCenterExpandToViewText")
    private val pCenterExpandToViewText: String?,
    @SerializedName("PcEnableToggles")
    private val pcEnableToggles: Boolean?,
    @SerializedName("PcLinksTextColor")
    private val pcLinksTextColor: String?,
    @SerializedName("TextColor")
    private val textColor: String?,
    @SerializedName("ButtonColor")
    private val buttonColor: String?,
    @SerializedName("ButtonTextColor")
    private val buttonTextColor: String?,
    @SerializedName("BackgroundColor")
    private val backgroundColor: String?,
    @SerializedName("BannerLinksTextColor")
    private val bannerLinksTextColor: String?,
    @SerializedName("BannerAccordionBackgroundColor")
    private val bannerAccordionBackgroundColor: String?,
    @SerializedName("OptanonLogo")
    private val optanonLogo: String?,
    @SerializedName("OptanonCookieDomain")
    private val optanonCookieDomain: String?,
    @SerializedName("OptanonGroupIdPerformanceCookies")
    private val optanonGroupIdPerformanceCookies: String?,
    @SerializedName("OptanonGroupIdFunctionalityCookies")
    private val optanonGroupIdFunctionalityCookies: String?,
    @SerializedName("OptanonGroupIdTargetingCookies")
    private val optanonGroupIdTargetingCookies: String?,
    @SerializedName("OptanonGroupIdSocialCookies")
    private val optanonGroupIdSocialCookies: String?,
    @SerializedName("ShowSubGroupCookies")
    private val showSubGroupCookies: Boolean?,
    @SerializedName("LegacyBannerLayout")
    private val legacyBannerLayout: String?,
    @SerializedName("OptanonHideCookieSettingButton")
    private val optanonHideCookieSettingButton: String?,
    @SerializedName("UseRTL")
    private val useRTL: Boolean?,
    @SerializedName("ShowBannerAcceptButton")
    private val showBannerAcceptButton: Boolean?,
    @SerializedName("ShowBannerCookieSettings")
    private val showBannerCookieSettings: Boolean?,
    @SerializedName("ShowCookieList")
    private val showCookieList: Boolean?,
    @SerializedName("PCShowCookieHost")
    private val pCShowCookieHost: Boolean?,
    @SerializedName("PCShowCookieDuration")
    private val pCShowCookieDuration: Boolean?,
    @SerializedName("PCShowCookieType")
    private val pCShowCookieType: Boolean?,
    @SerializedName("PCShowCookieCategory")
    private val pCShowCookieCategory: Boolean?,
    @SerializedName("PCShowCookieDescription")
    private val pCShowCookieDescription: Boolean?,
    @SerializedName("AllowHostOptOut")
    private val allowHostOptOut: Boolean?,
    @SerializedName("CookieListTitleColor")
    private val cookieListTitleColor: String?,
    @SerializedName("CookieListGroupNameColor")
    private val cookieListGroupNameColor: String?,
    @SerializedName("CookieListTableHeaderColor")
    private val cookieListTableHeaderColor: String?,
    @SerializedName("CookieListTableHeaderBackgroundColor")
    private val cookieListTableHeaderBackgroundColor: String?,
    @SerializedName("CookiesV2NewCookiePolicy")
    private val cookiesV2NewCookiePolicy: String?,
    @SerializedName("CookieListPrimaryColor")
    private val cookieListPrimaryColor: String?,
    @SerializedName("CookieListCustomCss")
    private val cookieListCustomCss: String?,
    @SerializedName("ConsentIntegration")
    private val consentIntegration: ConsentIntegration?
)

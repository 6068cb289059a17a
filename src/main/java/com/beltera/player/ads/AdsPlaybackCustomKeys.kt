/*
 * Maps each ad-request parameter constant to the literal key string held in value. Constants
 * prefixed STREAM_REQUEST come first and those prefixed PRE_ROLL follow. The enum holds no logic,
 * and a constant's name is independent of its value: renaming a constant leaves the key text
 * unchanged, while editing value changes the string itself.
 */
package com.beltera.player.ads

/**
 * value is not unique across constants: "iu" is held by STREAM_REQUEST_IU and PRE_ROLL_REQUEST_IU,
 * and "ad_rule" by STREAM_REQUEST_CUSTOM_PARAM_AD_RULE and PRE_ROLL_REQUEST_AD_RULE. A search by
 * value over values() therefore returns whichever constant of a pair is declared first, and
 * reordering entries changes that result.
 */
enum class AdsPlaybackCustomKeys(val value: String) {
    /**
     * Three separate keys carry PPID-style names: this one,
     * STREAM_REQUEST_CUSTOM_PARAM_VIEWER_PPID with "AdvTV_PPIDkv" and PRE_ROLL_REQUEST_PPID with
     * "ppid". They are distinct strings and are not interchangeable.
     */
    STREAM_REQUEST_CUSTOM_PARAM_PUBLISHER_PROVIDED_IDENTIFIER("ppidkv"),
    STREAM_REQUEST_CUSTOM_PARAM_KEY("cust_params"),
    STREAM_REQUEST_CUSTOM_PARAM_LANGUAGE("lang"),
    STREAM_REQUEST_CUSTOM_PARAM_DAI_CDN_IDENTIFIER("dai-dlid"),
    STREAM_REQUEST_CUSTOM_PARAM_DISABLE_PERSONALISED_ADS("npa"),
    STREAM_REQUEST_CUSTOM_PARAM_LIMITED_ADS("ltd"),
    /**
     * The device keys all use the AdvTV_ prefix, but STREAM_REQUEST_DEVICE_PLATFORM maps to a key
     * ending in DeviceType, so the constant name and the key text do not match.
     */
    STREAM_REQUEST_DEVICE_CATEGORY("AdvTV_DeviceCategory"),
    STREAM_REQUEST_DEVICE_MANUFACTURER("AdvTV_DeviceManufacturer"),
    STREAM_REQUEST_DEVICE_MODEL("AdvTV_DeviceModel"),
    STREAM_REQUEST_DEVICE_PLATFORM("AdvTV_DeviceType"),
    STREAM_REQUEST_CUSTOM_PARAM_BITRATE("dai-sr"),
    STREAM_REQUEST_CUSTOM_PARAM_DISABLE_ID3_EVENTS("dai-dpt"),
    STREAM_REQUEST_CUSTOM_PARAM_DAI_DASH_OPTS("dai-dash-opts"),
    STREAM_REQUEST_IU("iu"),
    /**
     * STREAM_REQUEST_CUSTOM_PARAM_EXCL_CAT ("excl_cat") and
     * STREAM_REQUEST_CUSTOM_PARAM_EXCL_CATEGORY ("AdvTV_ExclCategory") are different keys. So are
     * VOD_TYPE ("AdvTV_VoD_Type") and VOD_TYPES ("AdvTV_VodType"), so choose by value rather than
     * by how alike the names look.
     */
    STREAM_REQUEST_CUSTOM_PARAM_EXCL_CAT("excl_cat"),
    STREAM_REQUEST_CUSTOM_PARAM_ASSET_DURATION("AdvTv_assetDuration"),
    STREAM_REQUEST_CUSTOM_PARAM_COMPETITION("AdvTV_Competition"),
    STREAM_REQUEST_CUSTOM_PARAM_COMPETITORS("AdvTV_Competitors"),
    STREAM_REQUEST_CUSTOM_PARAM_SPORT("AdvTV_Sport"),
    STREAM_REQUEST_CUSTOM_PARAM_FIXTURE("AdvTV_Fixture"),
    STREAM_REQUEST_CUSTOM_PARAM_BRDCST_COUNTRY("AdvTV_BrdcstCountry"),
    STREAM_REQUEST_CUSTOM_PARAM_CMNTRY_LANGUAGE("AdvTV_CmntryLanguage"),
    STREAM_REQUEST_CUSTOM_PARAM_SEASON("AdvTV_Season"),
    STREAM_REQUEST_CUSTOM_PARAM_STAGE("AdvTV_Stage"),
    STREAM_REQUEST_CUSTOM_PARAM_FRAME_RATE("AdvTV_FrameRate"),
    STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TYPE("customer_type"),
    STREAM_REQUEST_CUSTOM_PARAM_PERSONALISATION("AdvTV_Personalisation"),
    STREAM_REQUEST_CUSTOM_PARAM_SESSION_ID("AdvTV_daznSessionID"),
    STREAM_REQUEST_CUSTOM_PARAM_DEVICE_ID("AdvTV_daznDeviceID"),
    STREAM_REQUEST_CUSTOM_PARAM_LINEAR("AdvTV_Linear"),
    STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPE("AdvTV_VoD_Type"),
    STREAM_REQUEST_CUSTOM_PARAM_CONTENT_TYPE("AdvTV_ContentType"),
    STREAM_REQUEST_CUSTOM_PARAM_VIEWER_PPID("AdvTV_PPIDkv"),
    STREAM_REQUEST_CUSTOM_PARAM_CUSTOMER_TERRITORY("AdvTV_CustomerTerritory"),
    STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TIER("AdvTV_BroadcastTier"),
    STREAM_REQUEST_CUSTOM_PARAM_ARTICLE_ID("AdvTV_ArticleID"),
    STREAM_REQUEST_CUSTOM_PARAM_ENTITLEMENT_SET_ID("AdvTV_EntitlementSetId"),
    STREAM_REQUEST_CUSTOM_PARAM_NFL_SUBSCRIPTION_STATUS("AdvTV_NFLSubscriptionStatus"),
    STREAM_REQUEST_CUSTOM_PARAM_DAZN_SUBSCRIPTION_STATUS("AdvTV_DAZNSubscriptionStatus"),
    STREAM_REQUEST_CUSTOM_PARAM_LIGASEGUNDA_SUBSCRIPTION_STATUS("AdvTV_LIGASEGUNDASubscriptionStatus"),
    STREAM_REQUEST_CUSTOM_PARAM_FIBA_SUBSCRIPTION_STATUS("AdvTV_FIBASubscriptionStatus"),
    STREAM_REQUEST_CUSTOM_PARAM_ENABLE_LIVE_PRE_ROLL("AdvTV_EnableLivePreroll"),
    STREAM_REQUEST_CUSTOM_PARAM_AD_RULE("ad_rule"),
    STREAM_REQUEST_CUSTOM_PARAM_AD_STITCHER("AdvTV_AdStitcher"),
    STREAM_REQUEST_CUSTOM_PARAM_BROADCAST_TYPE("AdvTV_BroadcastType"),
    STREAM_REQUEST_CUSTOM_PARAM_EXCL_CATEGORY("AdvTV_ExclCategory"),
    STREAM_REQUEST_CUSTOM_PARAM_HOME_COMPETITOR("AdvTV_HomeCompetitor"),
    STREAM_REQUEST_CUSTOM_PARAM_INSERTION("AdvTV_Insertion"),
    STREAM_REQUEST_CUSTOM_PARAM_RIGHTS_HOLDER("AdvTV_RightsHolder"),
    STREAM_REQUEST_CUSTOM_PARAM_TESTING_ENVIRONMENT("AdvTV_Testing_Environment"),
    STREAM_REQUEST_CUSTOM_PARAM_VOD_TYPES("AdvTV_VodType"),
    STREAM_REQUEST_CUSTOM_PARAM_VIP_USER("AdvTV_VIPUser"),
    STREAM_REQUEST_CUSTOM_PARAM_INTERNAL_USER("AdvTV_InternalUser"),
    STREAM_REQUEST_CUSTOM_PARAM_AD_CONSENT_TYPE("AdvTV_ConsentType"),
    STREAM_REQUEST_CUSTOM_PARAM_APP_VERSION("AdvTV_AppVersion"),
    /**
     * Like the IU and device entries, these two lack the CUSTOM_PARAM part of the name. The scope
     * key is the id key with an "_s" suffix.
     */
    STREAM_REQUEST_PARAM_APP_SET_ID("pvid"),
    STREAM_REQUEST_PARAM_APP_SET_SCOPE("pvid_s"),
    /**
     * Every entry from here on carries the PRE_ROLL_ prefix, and two of them reuse values already
     * declared above.
     */
    PRE_ROLL_REQUEST_PPID("ppid"),
    PRE_ROLL_AD_COUNT("pmad"),
    PRE_ROLL_AD_VAD_TYPE("vad_type"),
    PRE_ROLL_REQUEST_SIZE("sz"),
    PRE_ROLL_REQUEST_ENV("env"),
    PRE_ROLL_REQUEST_GDFP_REQ("gdfp_req"),
    PRE_ROLL_REQUEST_IMPL("impl"),
    PRE_ROLL_REQUEST_IU("iu"),
    PRE_ROLL_REQUEST_UNVIEWED_POSITION_START("unviewed_position_start"),
    PRE_ROLL_REQUEST_OUTPUT("output"),
    PRE_ROLL_REQUEST_RDID("rdid"),
    PRE_ROLL_REQUEST_IDTYPE("idtype"),
    PRE_ROLL_REQUEST_IS_LAT("is_lat"),
    PRE_ROLL_REQUEST_VPOS("vpos"),
    PRE_ROLL_REQUEST_POD("pod"),
    PRE_ROLL_REQUEST_PMND("pmnd"),
    PRE_ROLL_REQUEST_PMXD("pmxd"),
    PRE_ROLL_REQUEST_DESCRIPTION_URL("description_url"),
    PRE_ROLL_REQUEST_GDPR_VENDOR("gdpr"),
    PRE_ROLL_REQUEST_GDPR_TC_STRING_CONSENT("gdpr_consent"),
    PRE_ROLL_REQUEST_AD_RULE("ad_rule"),
    PRE_ROLL_REQUEST_VPI("vpi"),
    PRE_ROLL_REQUEST_WTA("wta"),
    PRE_ROLL_REQUEST_CMSID("cmsid"),
    PRE_ROLL_REQUEST_VID("vid"),
    PRE_ROLL_REQUEST_VPA("vpa"),
    PRE_ROLL_REQUEST_VPMUTE("vpmute"),
    PRE_ROLL_REQUEST_PLCMT("plcmt"),
    PRE_ROLL_REQUEST_HL("hl"),
    PRE_ROLL_REQUEST_AD_TYPE("ad_type"),
    /**
     * The trailing semicolon ends the entry list. Kotlin needs it only when members follow the
     * entries, so it can stay when functions are added below.
     */
    PRE_ROLL_REQUEST_VCONP("vconp");
}

/*
 * Pairs each user property constant with a fixed string key held in value; the key often differs
 * from the constant name, so match on value, not name.
 */
package com.beltera.analytics.api

/**
 * Enumerate user properties sent to analytics clients.
 */
@Suppress("RemoveRedundantQualifierName")
enum class UserProperty(val value: String) {
    COUNTRY("country"),
    VERSION_CODE("version_code"),
    USER_STATUS("user_status"),
    REMINDERS_FEATURE("reminders_feature"),
    OPEN_BROWSE("open_browse"),
    CONNECTION_TYPE("connection_type"),
    DEVICE_GUID("guid"),
    DEVICE_CATEGORY("device_category"),
    /**
     * Despite the constant name, the key is device_mobile_brand_name, distinct from the
     * device_brand key of DEVICE_BRAND.
     */
    DEVICE_MANUFACTURER("device_mobile_brand_name"),
    DEVICE_OS("device_os"),
    DEVICE_OS_VERSION("device_os_version"),
    DEVICE_LANGUAGE("device_language"),
    DEVICE_MODEL("device_model"),
    DEVICE_BRAND("device_brand"),
    APP_INFO_PACKAGE("app_info_id"),
    APP_INFO_VERSION("app_info_version"),
    OPTIMIZELY_ENVIRONMENT("optimizely_environment"),
    IS_MOON("is_moon"),
    /**
     * This key and daznId are camel case, unlike the snake_case keys elsewhere.
     */
    DEV_MODE("DevMode"),
    BUILD_ORIGIN("build_origin"),
    USER_ENTITLEMENT_SET_ID("user_entitlement_set_id"),
    DAZN_ID("daznId"),
    NOTIFICATIONS_PERMISSION("notifications_permission"),
    PRODUCT_STATUS_DAZN("product_status_dazn"),
    PRODUCT_STATUS_NFL("product_status_nfl"),
    SOURCE_TYPE("source_type"),
    COMPETITION_ID("competition_id"),
    USER_TYPE("user_type")
}

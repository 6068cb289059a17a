/*
 * Request body holding optional device data, form session, merchant and session identifiers.
 */
package com.jalvafen.api.analytics.model

data class PostPayLoad(
    var device_data: DeviceData? = null,
    var form_data: FormSession? = null,
    var merchant_id: String? = null,
    var session_id: String? = null
)

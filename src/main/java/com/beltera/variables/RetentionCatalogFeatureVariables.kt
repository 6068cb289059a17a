/*
 * Lists five retention catalog variables. The first three use camelCase keys, while the last two
 * use snake_case keys that differ from their constant names.
 */
package com.beltera.variables

import com.beltera.featureviosr.api.variables.FeaturevisorFeatureVariable

enum class RetentionCatalogFeatureVariables(override val key: String) : FeaturevisorFeatureVariable {
    SEGMENT_ID("segmentId"),
    MESSAGE_TEMPLATE_ID("messageTemplateId"),
    MESSAGE_ID("messageId"),
    CALL_US_BOX("is_cs_phone_box_visible"),
    TERMS_CONDITIONS_EXPANDED("tc_expanded_by_default")
}

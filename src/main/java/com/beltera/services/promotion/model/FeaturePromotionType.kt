/*
 * Feature promotions whose shown state is tracked in preferences by name.
 */
package com.beltera.services.promotion.model

enum class FeaturePromotionType {
    FOLLOW
}

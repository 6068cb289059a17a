/*
 * Holds the texts, button callbacks and image specification for one addon as read-only properties,
 * with no behavior of its own.
 */
package com.beltera.ppv.addon.model

import com.beltera.images.api.ImageUrlSpecification

/**
 * The buy and not-now actions are lambdas, so the creator of this object decides what each button
 * does.
 */
class SingleAddonData(
    val addonName: String,
    val addonDate: String?,
    val addonDescription: String,
    val addonSubDescription: String?,
    val buyButtonText: String,
    val buyButtonAction: () -> Unit,
    val notNowButtonText: String,
    val notNowButtonAction: () -> Unit,
    val hideNotNowButton: Boolean,
    val ppvLabelText: String,
    val eligibilityBannerLabelText: String?,
    val imageUrlSpecification: ImageUrlSpecification
)

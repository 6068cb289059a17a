/*
 * Lists the image buckets, each paired with the string value it carries.
 */
package com.beltera.images.api

enum class ImageBucket(val value: String) {
    DEFAULT(""),
    ADDON("ar-addon"),
    SPORTSPEOPLE("sports-people"),
    LINEAR_CHANNEL("linear-channel"),
    ONBOARDING_IMAGES("onboarding-images")
}

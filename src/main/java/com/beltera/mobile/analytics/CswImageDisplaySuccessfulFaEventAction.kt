/*
 * Pairs the image fetch and image display successes with snake_case strings.
 */
package com.beltera.mobile.analytics

enum class CswImageDisplaySuccessfulFaEventAction(val enumValue: String){
  IMAGE_FETCH_SUCCESS("image_fetch_success"),
  IMAGE_DISPLAY_SUCCESS("image_display_success")
}

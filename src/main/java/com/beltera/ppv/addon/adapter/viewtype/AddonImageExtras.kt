/*
 * Pairs a flag for showing an addon image with its URL specification.
 */
package com.beltera.ppv.addon.adapter.viewtype

import com.beltera.images.api.ImageUrlSpecification

data class AddonImageExtras(val showImage: Boolean, val imageUrlSpecification: ImageUrlSpecification)

/*
 * Single shared ImageBackgroundColor whose value is a fixed eight-character string.
 */
package com.beltera.tvapp.data.source.model.image

object WithoutBackgroundImageColor : ImageBackgroundColor("00000000")

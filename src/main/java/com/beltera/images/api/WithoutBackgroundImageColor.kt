/*
 * Single background colour holding "none", the default in ImageUrlSpecification.
 */
package com.beltera.images.api

object WithoutBackgroundImageColor : ImageBackgroundColor("none")

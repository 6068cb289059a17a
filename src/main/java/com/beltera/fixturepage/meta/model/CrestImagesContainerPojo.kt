/*
 * Holds every crest image parsed from one JSON object, in the object's entry order.
 */
package com.beltera.fixturepage.meta.model

class CrestImagesContainerPojo(
    val crestImages: List<CrestImagePojo>
)

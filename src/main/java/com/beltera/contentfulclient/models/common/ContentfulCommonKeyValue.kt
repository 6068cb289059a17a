/*
 * Maps a CommonKeyValue entry to three nullable strings: a label, a key and a value. They come in
 * through constructor parameters that all default to null, so the class also has a no-argument
 * form.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

@Keep
@ContentfulEntryModel(value = "CommonKeyValue")
class ContentfulCommonKeyValue(@ContentfulField(value = "label")
                               val label: String? = null,

                               @ContentfulField(value = "key")
                               val key: String? = null,

                               @ContentfulField(value = "value")
                               val value: String? = null)

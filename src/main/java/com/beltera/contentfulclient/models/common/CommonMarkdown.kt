/*
 * Plain mutable model that the Contentful transform query fills by reflection; @Keep stops code
 * shrinking from renaming or removing the class and its fields, which that mapping relies on.
 */
package com.beltera.contentfulclient.models.common

import androidx.annotation.Keep
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField

/**
 * A keyed markdown text; the content type id must equal the class name, which is how common group
 * entries are matched to it.
 */
@Keep
@ContentfulEntryModel(value = "CommonMarkdown")
class CommonMarkdown {
    @ContentfulField(value = "key")
    var key: String? = null

    @ContentfulField(value = "value")
    var value: String? = null
}

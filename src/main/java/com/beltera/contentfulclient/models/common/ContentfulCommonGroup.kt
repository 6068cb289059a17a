/*
 * Maps a CommonGroup entry to tags, a display field, typed key-value entries and a list of linked
 * entries. The linked entries are kept as raw CDAEntry objects, so the caller must inspect each
 * content type.
 */
package com.beltera.contentfulclient.models.common

import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.TransformQuery.ContentfulEntryModel
import com.contentful.java.cda.TransformQuery.ContentfulField
import java.util.ArrayList

@ContentfulEntryModel(value = "CommonGroup")
class ContentfulCommonGroup(
        @ContentfulField(value = "tags")
        val tag: ArrayList<String>? = null,

        @ContentfulField(value = "displayField")
        val displayField: String? = null,

        @ContentfulField(value = "keyValueEntries")
        val keyValueEntries: ArrayList<ContentfulCommonKeyValue>? = null,

        @ContentfulField(value = "entries")
        val entries: ArrayList<CDAEntry>? = null)

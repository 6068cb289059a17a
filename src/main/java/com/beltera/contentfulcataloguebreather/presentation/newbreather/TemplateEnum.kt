/*
 * Pairs each breather template with a fixed string value.
 */
package com.beltera.contentfulcataloguebreather.presentation.newbreather

enum class TemplateEnum(val value: String) {
    HEADLINE("HeadlineOnly"),
    SHORT_HEADLINE_WITH_TEXT("ShortHeadlineplusText"),
    LONG_HEADLINE_WITH_TEXT("LongHeadlineplusText"),
}

/*
 * Turns an offer's tier features description, written in markdown, into styled text. The parsed
 * elements are first joined into one plain string. They are then walked again so that each bold
 * block gets bold, colour and typeface spans from the config. The result is null when the offer
 * has no description.
 */
package com.beltera.tieredpricing.implementation

import com.beltera.extensions.doNothing
import com.beltera.font.api.spannableservice.SpannableStringsApi
import com.beltera.markdown.MarkdownElement
import com.beltera.markdown.MarkdownParserApi
import com.beltera.payments.api.model.Offer
import com.beltera.tieredpricing.api.GetFeaturesDescriptionUseCase
import com.beltera.tieredpricing.api.TierStringsApi
import com.beltera.tieredpricing.api.model.FeaturesDescriptionConfig
import javax.inject.Inject

internal class GetFeaturesDescription @Inject constructor(
    private val tierStringsApi: TierStringsApi,
    private val markdownParserApi: MarkdownParserApi,
    private val spannableStringsApi: SpannableStringsApi,
) : GetFeaturesDescriptionUseCase {

    override fun get(offer: Offer, config: FeaturesDescriptionConfig): CharSequence? {
        // A null description string short-circuits to null without any parsing.
        return tierStringsApi.getTierFeaturesDescription(offer)?.let {
            buildSpannableText(it, config)
        }
    }

    private fun buildSpannableText(input: String, config: FeaturesDescriptionConfig): CharSequence {
        val elements = markdownParserApi.parse(input)

        val newLine: String = System.lineSeparator()
        // Bold text is joined without markers, list items start on a new line, and an empty line
        // adds only a separator. For example, Normal "Get ", Bold "HD", List "Offline" joins to
        // "Get HD", a line separator, then "Offline".
        val text = elements.fold("") { acc, element ->
            acc + when (element) {
                is MarkdownElement.NormalTextBlock -> element.text
                is MarkdownElement.BoldTextBlock -> element.text
                is MarkdownElement.ListElement -> newLine + element.text
                MarkdownElement.EmptyLine -> newLine
            }
        }
        // Each bold block's text is passed as the span target. Every span call takes the previous
        // call's result, so bold, colour and typeface stack on the same text, and the styled
        // sequence carries forward into the next bold block.
        return elements.fold(text as CharSequence) { acc, markdownElement ->
            when (markdownElement) {
                is MarkdownElement.BoldTextBlock -> {
                    val boldSpannable = spannableStringsApi.getBoldSpannable(acc, markdownElement.text)
                    val colorSpannable = spannableStringsApi.getForegroundSpannable(
                        text = boldSpannable,
                        textToSpan = markdownElement.text,
                        color = config.boldTextColor,
                    )

                    spannableStringsApi.getTypefaceSpannable(
                        text = colorSpannable,
                        textToSpan = markdownElement.text,
                        fontConfig = config.fontConfig,
                    )
                }

                is MarkdownElement.ListElement -> acc.also { doNothing() }
                // List items, empty lines and normal text already sit in the joined string, so
                // they need no spans.
                MarkdownElement.EmptyLine -> acc.also { doNothing() }
                is MarkdownElement.NormalTextBlock -> acc.also { doNothing() }
            }
        }
    }
}

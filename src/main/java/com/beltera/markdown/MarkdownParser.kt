/*
 * Turns text into an ordered list of MarkdownElement blocks. The helpers store in rangesMap the
 * token index ranges of bold spans, list items, lone empty lines and leftover normal text, with
 * later helpers reading what earlier ones stored. parse then sorts all ranges by start index and
 * builds one element per range from its tokens' text.
 */
package com.beltera.markdown

import javax.inject.Inject
import kotlin.ranges.IntRange

class MarkdownParser @Inject constructor(
    private val markdownTokenizer: MarkdownTokenizer,
) : MarkdownParserApi {

    /**
     * Overwritten by each non-empty parse. getEmptyLinesRanges and getNormalRanges read it, so
     * when called on their own they see the ranges stored last.
     */
    private val rangesMap = mutableMapOf<RangeType, List<IntRange>>()

    override fun parse(inputText: String): List<MarkdownElement> {

        if (inputText.isEmpty()) return emptyList()

        val resultList = ArrayList<MarkdownElement>()
        val tokens = markdownTokenizer.tokenize(inputText)

        rangesMap[RangeType.BOLD] = getBoldRanges(tokens)
        rangesMap[RangeType.LIST_ITEMS] = getListItemRanges(tokens)
        // Bold text wholly inside a list item stays part of that item.
        rangesMap[RangeType.BOLD] = rangesMap[RangeType.BOLD].orEmpty().filterNot { bold ->
            rangesMap[RangeType.LIST_ITEMS].orEmpty().any { bold.first in it && bold.last in it }
        }
        // Runs after the list items are stored, since empty lines inside an item are dropped here.
        rangesMap[RangeType.EMPTY_LINES] = getEmptyLinesRanges(tokens)
        // Must run last: normal text is every index not taken by the three kinds of range stored
        // above.
        rangesMap[RangeType.NORMAL] = getNormalRanges(tokens)

        // A bold range crossing a list item's edge still overlaps it, so its tokens are emitted twice.
        val markDownBlockRanges = rangesMap.values
            .flatten()
            .sortedBy { it.first }

        markDownBlockRanges.forEach { range ->
            val strBuild = StringBuilder()
            when {

                rangesMap[RangeType.BOLD].orEmpty().contains(range) -> {
                    for (i in range) {
                        if (tokens[i] !is MarkdownToken.BoldMarker)
                            strBuild.append(tokens[i].toString())
                    }
                    resultList.add(MarkdownElement.BoldTextBlock(strBuild.toString()))
                }

                rangesMap[RangeType.EMPTY_LINES].orEmpty().contains(range) ->
                    resultList.add(MarkdownElement.EmptyLine)

                rangesMap[RangeType.LIST_ITEMS].orEmpty().contains(range) -> {
                    for (i in range) {
                        if (tokens[i] !is MarkdownToken.ListItemMarker)
                            strBuild.append(tokens[i].toString())
                    }
                    // An item's range ends on the next marker or the last token, so it can hold
                    // the line separator before that marker, and trim removes it. Example: "- a",
                    // separator, "- b" gives items "a" and "b".
                    resultList.add(MarkdownElement.ListElement(strBuild.toString().trim()))
                }
                else -> {
                    for (i in range) {
                        strBuild.append(tokens[i].toString())
                    }
                    resultList.add(MarkdownElement.NormalTextBlock(strBuild.toString()))
                }
            }
        }
        return resultList
    }

    /**
     * Collects every index outside the bold, list item and empty-line ranges, then joins runs of
     * consecutive indices: 0, 1, 2, 5, 6 become 0..2 and 5..6.
     */
    fun getNormalRanges(tokens: List<MarkdownToken>): List<IntRange> {
        val boldRanges = rangesMap[RangeType.BOLD].orEmpty()
        val listItemsRanges = rangesMap[RangeType.LIST_ITEMS].orEmpty()
        val emptyLinesRanges = rangesMap[RangeType.EMPTY_LINES].orEmpty()
        val result = mutableListOf<Int>()
        for (i in tokens.indices) {
            val test1 = boldRanges.none { it.contains(i) }
            val test2 = listItemsRanges.none { it.contains(i) }
            val test3 = emptyLinesRanges.none { it.contains(i) }
            if (test1 && test2 && test3) {
                result.add(i)
            }
        }
        val finalResult = mutableListOf<MutableList<Int>>()
        result.forEach { it ->
            if (finalResult.isNotEmpty()) {
                if (finalResult.last().last() == it - 1) {
                    finalResult.last().add(it)
                } else {
                    finalResult.add(mutableListOf(it))
                }
            } else finalResult.add(mutableListOf(it))
        }
        return finalResult.map { IntRange(it.first(), it.last()) }
    }

    /**
     * Pairs bold markers in order, first with second and third with fourth. An unpaired last
     * marker is dropped and left to the other ranges, where it adds no text. Markers at 0, 3 and 7
     * give only 0..3.
     */
    fun getBoldRanges(
        tokens: List<MarkdownToken>,
    ): List<IntRange> {
        return tokens.mapIndexed { index, markdownToken ->
            if (markdownToken is MarkdownToken.BoldMarker) index else null
        }.filterNotNull().chunked(2) {
            if (it.size == 2) it.first()..it.last() else null
        }.filterNotNull()
    }

    fun getListItemRanges(
        tokens: List<MarkdownToken>,
    ): List<IntRange> {
        val indicesIds = tokens.mapIndexed { index, markdownToken ->
            if (markdownToken is MarkdownToken.ListItemMarker) index else null
        }.filterNotNull()
        // Appending the last index ends each marker's range at the next marker, which both ranges
        // then share, and ends the final range at the last token. Markers 1 and 4 in six tokens
        // give 1..4 and 4..5. With no marker, no range results.
        return (indicesIds + (tokens.size - 1)).windowed(size = 2) {
            it.first()..it.last()
        }
    }

    fun getEmptyLinesRanges(
        tokens: List<MarkdownToken>,
    ): List<IntRange> {
        val listItemsEmptyLinesRanges = rangesMap[RangeType.LIST_ITEMS].orEmpty()
        val emptyIndices = tokens.mapIndexed { index, markdownToken ->
            if (markdownToken == MarkdownToken.EmptyLine) index else null
        }.filterNotNull().filter { listItemsEmptyLinesRanges.none { range -> it in range } }
        return emptyIndices.map { it..it }
    }

    enum class RangeType {
        BOLD,
        NORMAL,
        LIST_ITEMS,
        EMPTY_LINES
    }

}

/*
 * String helpers: one detects markup by regex search, and the other splits text while keeping each
 * delimiter.
 */
package com.beltera.tvapp.presentation.common

import java.util.regex.Pattern

private val htmlPattern: Pattern = Pattern.compile("(\\<\\w+((\\s+\\w+(\\s*\\=\\s*(?:\".*?\"|'.*?'|[^'\"\\>\\s]+))?)+\\s*|\\s*)\\>.*\\</\\w+\\>)|(\\<\\w+((\\s+\\w+(\\s*\\=\\s*(?:\".*?\"|'.*?'|[^'\"\\>\\s]+))?)+\\s*|\\s*)/\\>)|(&[a-zA-Z][a-zA-Z0-9]+;)", Pattern.DOTALL)

val String.isHtml: Boolean
    get() {
        return htmlPattern.matcher(this).find()
    }

/**
 * Example: a,b,,c split on a comma gives a, comma, b, comma, comma, c; empty pieces vanish, and an
 * empty input yields an empty list.
 */
infix fun String.splitKeeping(delimiter: String): List<String> =
    split(delimiter)
        .flatMap(fun(it: String): List<String> { return listOf(it, delimiter) })
        .dropLast(1)
        .filter { it.isNotEmpty() }

fun String.splitKeeping(vararg delimiters: String): List<String> {
    var interimResult: List<String> = listOf(this)
    // Delimiters apply in order, so later ones also split pieces from earlier rounds; with none,
    // the string returns as-is.
    delimiters.forEach { delimiter -> interimResult = interimResult.flatMap { it splitKeeping delimiter } }
    return interimResult
}

/*
 * Timber debug tree that puts a fixed TIMBER prefix on every tag and builds each tag from the
 * first stack frame outside the listed logging classes, adding that frame's method name.
 */
package com.beltera.developer.implementation.timber

import timber.log.Timber

internal class DebugTree : Timber.DebugTree() {

    private val classNamesToIgnore =
        listOf(
            Timber::class.java.name,
            Timber.Forest::class.java.name,
            Timber.Tree::class.java.name,
            Timber.DebugTree::class.java.name,
            TimberService::class.java
        )

    /**
     * For example, the tag "Main:onCreate" becomes "TIMBER:Main:onCreate", and a null tag becomes
     * "TIMBER:null" because string templates print null.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val globalTag = "TIMBER"
        val modifiedTag = "$globalTag:$tag"
        super.log(priority, modifiedTag, message, t)
    }

    /**
     * first throws NoSuchElementException if every remaining frame is in the ignore list, and the
     * element argument is never read.
     */
    override fun createStackElementTag(element: StackTraceElement): String {
        // Skip the logging frames and use the first caller outside Timber
        val stackTraceElement =
            Throwable()
                .stackTrace
                .drop(7)
                .first { it.className !in classNamesToIgnore }

        val functionLineNumber = "${stackTraceElement.methodName}"

        return super.createStackElementTag(stackTraceElement) + ":" + functionLineNumber
    }
}

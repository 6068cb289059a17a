/*
 * Supplies the diff executor, and returning null keeps the default.
 */
package com.beltera.ui.delegateadapter

import java.util.concurrent.Executor

fun interface DelegateAdapterDiffUtilExecutorFactory {
    fun createBackgroundThreadExecutor(): Executor?
}

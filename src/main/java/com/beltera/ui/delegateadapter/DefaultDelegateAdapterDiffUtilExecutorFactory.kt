/*
 * Default diff executor factory that never supplies a background executor, always returning null.
 */
package com.beltera.ui.delegateadapter

import java.util.concurrent.Executor

class DefaultDelegateAdapterDiffUtilExecutorFactory : DelegateAdapterDiffUtilExecutorFactory {
    override fun createBackgroundThreadExecutor(): Executor? {
        return null
    }
}

/*
 * Lets callers ask whether a dialog is open and close it.
 */
package com.beltera.ui.base

interface CloseableDialog {
    fun isDialogOpened(): Boolean
    fun close()
}

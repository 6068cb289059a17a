package com.beltera.ui.base

/**
 * isDialogOpened reports state, and close dismisses the dialog.
 */
interface CloseableDialog {
    val isDialogOpened: Boolean
    fun close()
}

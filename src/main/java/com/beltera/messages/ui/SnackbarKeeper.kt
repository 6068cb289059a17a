/*
 * Receives the snackbar MessagesView shows, or null once it is dismissed.
 */
package com.beltera.messages.ui

import com.google.android.material.snackbar.Snackbar

interface SnackbarKeeper {

    fun setCurrentSnackbar(snackbar: Snackbar?)

}

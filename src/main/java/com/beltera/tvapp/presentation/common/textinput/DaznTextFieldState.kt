/*
 * Three values tracking whether a text field is default, focused or edited.
 */
package com.beltera.tvapp.presentation.common.textinput

enum class DaznTextFieldState {
    DEFAULT,
    FOCUSED,
    EDITED
}

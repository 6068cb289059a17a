/*
 * Three consent outcomes, including a state for items with no toggle.
 */
package com.lansano.otpublishers.headless.UI.DataModels

internal enum class ConsentState {
    Grant, Deny, NoToggle;

    companion object {}
}

/*
 * Mutable holder for a screen name and form session id; plain class, so equality is identity.
 */
package com.jalvafen.api.analytics.model

class FormSession {
    var screen_name: String? = null
    var form_session_id: String? = null
}

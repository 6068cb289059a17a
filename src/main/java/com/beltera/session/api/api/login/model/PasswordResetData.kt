/*
 * Declares an empty model class with no fields for password reset data.
 */
package com.beltera.session.api.api.login.model

class PasswordResetData

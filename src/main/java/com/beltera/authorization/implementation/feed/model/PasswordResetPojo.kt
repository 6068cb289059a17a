/*
 * Empty result that marks a successful password reset and carries no data.
 */
package com.beltera.authorization.implementation.feed.model

class PasswordResetPojo

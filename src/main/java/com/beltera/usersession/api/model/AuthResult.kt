/*
 * Models the outcome of an authentication step as a closed set of data classes, each pairing a
 * fixed result name with the AuthOrigin that produced it. mapResult turns a result name string
 * into the matching subclass, and rawName gives that string back, so AuthResultAdapter can write a
 * result to JSON and read it back. Because the subclasses are data classes, two results are equal
 * only when both type and origin match.
 */
package com.beltera.usersession.api.model

/**
 * origin is open so each data class can override it as its own constructor property, which puts it
 * into the generated equals, hashCode, copy and toString.
 */
sealed class AuthResult(open val origin: AuthOrigin) {

    companion object {
        /**
         * Matching is exact and case-sensitive: an empty string, a different case such as
         * signedin, or any unlisted name yields Unknown with the given origin. Each literal must
         * equal its class's NAME so that mapResult(r.rawName(), r.origin) rebuilds a result equal
         * to r; the string Unknown itself falls to the else branch and still gives Unknown.
         */
        fun mapResult(result: String, origin: AuthOrigin): AuthResult = when (result) {
            "RegisterWithDAZN" -> RegisterWithDAZN(origin)
            "InvalidEmailFormat" -> InvalidEmailFormat(origin)
            "InternalError" -> InternalError(origin)
            "InvalidPasswordFormat" -> InvalidPasswordFormat(origin)
            "PausedStatusNotSupported" -> PausedStatusNotSupported(origin)
            "InvalidParameterFormatExternal" -> InvalidParameterFormatExternal(origin)
            "InvalidPassword" -> InvalidPassword(origin)
            "SignedInInactive" -> SignedInInactive(origin)
            "SignedIn" -> SignedIn(origin)
            "AccountAlreadyExists" -> AccountAlreadyExists(origin)
            "FraudDevice" -> FraudDevice(origin)
            "SignedInPaused" -> SignedInPaused(origin)
            "InvalidParameterFormat" -> InvalidParameterFormat(origin)
            "Blocked" -> Blocked(origin)
            "Failed" -> Failed(origin)
            else -> Unknown(origin)
        }
    }

    /**
     * Subclasses return their NAME constant, which AuthResultAdapter writes under the result key.
     */
    abstract fun rawName(): String

    /**
     * Every subclass follows this shape; adding one also needs a matching branch in mapResult, or
     * it comes back as Unknown after a JSON round trip.
     */
    data class RegisterWithDAZN(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "RegisterWithDAZN"
        }
    }

    data class InvalidEmailFormat(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "InvalidEmailFormat"
        }
    }

    data class InvalidPasswordFormat(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "InvalidPasswordFormat"
        }
    }

    data class InvalidPassword(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "InvalidPassword"
        }
    }

    data class SignedInInactive(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "SignedInInactive"
        }
    }

    data class SignedInPaused(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "SignedInPaused"
        }
    }

    data class Failed(override val origin: AuthOrigin) : AuthResult(origin){
        override fun rawName() = NAME
        companion object {
            const val NAME = "Failed"
        }
    }

    data class Blocked(override val origin: AuthOrigin) : AuthResult(origin){
        override fun rawName() = NAME
        companion object {
            const val NAME = "Blocked"
        }
    }

    data class PausedStatusNotSupported(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "PausedStatusNotSupported"
        }
    }

    data class InternalError(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "InternalError"
        }
    }

    data class InvalidParameterFormat(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "InvalidParameterFormat"
        }
    }

    data class InvalidParameterFormatExternal(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "InvalidParameterFormatExternal"
        }
    }

    data class AccountAlreadyExists(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "AccountAlreadyExists"
        }
    }

    data class FraudDevice(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "FraudDevice"
        }
    }

    data class SignedIn(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "SignedIn"
        }
    }

    data class Unknown(override val origin: AuthOrigin) : AuthResult(origin) {
        override fun rawName() = NAME
        companion object {
            const val NAME = "Unknown"
        }
    }
}

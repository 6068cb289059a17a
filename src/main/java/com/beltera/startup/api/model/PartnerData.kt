/*
 * Holds five mutable partner strings: two ids, two URLs and a scope.
 */
package com.beltera.startup.api.model

class PartnerData(
        var authenticationUrl: String,
        var id: String,
        var signUpUrl: String,
        var clientId: String,
        var scope: String
)

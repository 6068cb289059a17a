/*
 * Names the two profile request kinds, GET and PATCH, that endpoint lookup distinguishes.
 */
package com.beltera.session.api.api.services.userprofile.model

enum class UserProfileRequest {
    GET, PATCH
}

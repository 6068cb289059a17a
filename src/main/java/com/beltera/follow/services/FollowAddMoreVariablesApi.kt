/*
 * Declares a read of the maximum follow count; the Int? return allows no value.
 */
package com.beltera.follow.services

interface FollowAddMoreVariablesApi {
    fun getFollowMaxCount(): Int?
}

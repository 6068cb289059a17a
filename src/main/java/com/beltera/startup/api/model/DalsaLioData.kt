/*
 * Pairs an org id with a domain; isInvalid is true when either string is empty.
 */
package com.beltera.startup.api.model

data class DalsaLioData(val orgId : String, val domain : String){
    fun isInvalid() = orgId.isEmpty() || domain.isEmpty()
}

/*
 * Lists the request methods a RecordAction can carry, plus UNKNOWN.
 */
package com.beltera.usermessages.model

enum class Method {

    GET,
    POST,
    PUT,
    DELETE,
    UNKNOWN
}

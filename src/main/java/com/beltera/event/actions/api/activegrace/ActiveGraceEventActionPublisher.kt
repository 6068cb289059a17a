/*
 * Publisher contract for active grace event actions; it declares no members.
 */
package com.beltera.event.actions.api.activegrace

interface ActiveGraceEventActionPublisher {

}

/*
 * Names the delivery modes reported while NanoCDN is in use.
 */
package com.beltera.multicast

enum class MulticastStatus {
    MULTICAST,
    UNICAST,
    AUDIO
}

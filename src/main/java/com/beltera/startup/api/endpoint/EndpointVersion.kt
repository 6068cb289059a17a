/*
 * Twelve versions, V1 to V12, declared in order, so each ordinal is one less than its number;
 * Endpoints uses V1 by default.
 */
package com.beltera.startup.api.endpoint

/**
 * Version of a service in the startup service dictionary; each one picks the matching "vN" block of
 * the dictionary item.
 */
enum class EndpointVersion {
    V1,
    V2,
    V3,
    V4,
    V5,
    V6,
    V7,
    V8,
    V9,
    V10,
    V11,
    V12
}

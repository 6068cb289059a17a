/*
 * Holds the mock and production base addresses, which share the /v0/b/sample-mock-server/o path.
 */
package com.beltera.environment.api

enum class PrototypeRailUrl(val url: String) {
    MOCK("http://127.0.0.1:1234/v0/b/sample-mock-server/o"),
    PROD("https://firebasestorage.googleapis.com/v0/b/sample-mock-server/o")
}

/*
 * Gives the account last-step redirect address for mock, test, staging and production, where the
 * mock entry targets a loopback server on port 1234.
 */
package com.beltera.environment.api

enum class DocomoRedirectUrl(val url: String) {
    MOCK("http://127.0.0.1:1234/account/last-step"),
    TEST("https://test.streaming.example/account/last-step"),
    STAG("https://stag.streaming.example/account/last-step"),
    PROD("https://www.streaming.example/account/last-step")
}

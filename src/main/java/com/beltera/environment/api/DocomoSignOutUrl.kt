/*
 * Holds the sign-out address for the local mock server and for production.
 */
package com.beltera.environment.api

enum class DocomoSignOutUrl(val url: String) {
    MOCK("http://127.0.0.1:1234/id.smt.docomo.ne.jp/cgi8/id"),
    PROD("https://id.smt.docomo.ne.jp/cgi8/id")
}

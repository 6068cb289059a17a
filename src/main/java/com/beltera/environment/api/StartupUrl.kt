/*
 * Startup endpoint per backend tier: mock, dev, CTZN, staging and production. All use the /misl/v5
 * path, but the mock one ends in lowercase startup while the others use Startup.
 */
package com.beltera.environment.api

enum class StartupUrl(val url: String) {
    MOCK("http://127.0.0.1:1234/misl/v5/startup"),
    DEV("https://startup.core.streaming-dev.example/misl/v5/Startup"),
    CTZN("https://isl-ct.streaming.example/misl/v5/Startup"),
    STAG("https://startup.core.streaming-stage.example/misl/v5/Startup"),
    PROD("https://startup.core.streaming-prod.example/misl/v5/Startup"),
}

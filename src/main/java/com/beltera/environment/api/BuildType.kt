/*
 * Lists the build types, each with the exact, case-sensitive string that BuildTypeResolver
 * compares against its build type name.
 */
package com.beltera.environment.api

enum class BuildType(val value: String) {
    RELEASE("release"),
    PROD_DEBUG("prodDebug"),
    BETA("beta"),
    DEV("dev"),
    DEBUG("debug"),
    MOCK("mock"),
    LOCAL_RELEASE("localRelease"),
    AUTOMATION_RELEASE("automationRelease"),
    MANUAL_RELEASE("manualRelease"),
    NIGHTLY("nightly")
}

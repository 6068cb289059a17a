/*
 * Store constants, each carrying its own lowercase string value.
 */
package com.beltera.startup.implementation.model

enum class Store(val value: String) {
    GOOGLE("google"), AMAZON("amazon"), HUAWEI("huawei"), PARTNER("partner")
}

/*
 * Enumerates search-button locations, each carrying its analytics string value.
 */
package com.beltera.search.api

enum class SearchButtonOrigin(val value: String) {
    HOME("rails_page"),
    SCHEDULE("schedule_page"),
    SPORTS("sports_page"),
    CATEGORY("category_page");
}

/*
 * States published on loadingTaskState for cache creation, loading from cache and the stepwise
 * refresh.
 */
package com.beltera.faster.startup

enum class TaskState {
    NO_CACHE,
    CACHED_DATA_AVAILABLE,
    LOADING_FROM_CACHE_SUCCESS,
    LOADING_FROM_CACHE_FAILED,
    REFRESH_TASK_STARTED,
    REFRESH_TASK_NEXT_STEP,
    REFRESH_TASK_SUCCESS,
    REFRESH_TASK_FAILED,
    CREATING_CACHE,
    CACHE_CREATED
}

/*
 * Converts a Retrofit RxJava3 Result into Success with the response body only when there is no
 * error and the response is successful. Otherwise Failure wraps the error, or else a Throwable
 * whose message is the HTTP code as text.
 */
package com.beltera.core

sealed class Result<T> {

    companion object {

        fun <T> fromRetrofitResult(
                retrofitResult: retrofit2.adapter.rxjava3.Result<T>
        ): Result<T> {
            return when {
                retrofitResult.isError.not() && retrofitResult.response()?.isSuccessful == true ->
                    Success(retrofitResult.response()?.body() as T)

                else -> Failure(retrofitResult.error() ?: Throwable(retrofitResult.response()?.code().toString()))
            }
        }
    }
}

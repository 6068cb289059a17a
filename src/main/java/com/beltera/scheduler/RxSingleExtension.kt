/*
 * Kotlin extensions on RxJava Single that bring failures into the DAZNError type and combine or
 * inspect results. Errors that are already DAZNError pass through unchanged. Others are wrapped
 * with the original throwable as the cause, either through ErrorHandlerApi or, in subscribeByDazn,
 * directly. The remaining helpers zip several singles into one list and turn Exception values
 * found in a success result into an error signal.
 */
package com.beltera.scheduler

import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.BackendService
import com.beltera.error.api.model.DAZNError
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Passing an existing DAZNError through untouched keeps a single level of wrapping when this
 * operator appears more than once in a chain.
 */
fun <T : Any> Single<T>.withErrorHandling(apiErrorHandler: ErrorHandlerApi, errorMapper: ErrorMapper): Single<T> =
    onErrorResumeNext { throwable ->
        when (throwable) {
            is DAZNError -> Single.error(throwable)
            else -> Single.error(DAZNError(apiErrorHandler.handle(throwable, errorMapper), throwable))
        }
    }

fun <T : Any> Single<T>.withErrorHandling(apiErrorHandler: ErrorHandlerApi, service: BackendService): Single<T> =
    onErrorResumeNext { throwable ->
        when (throwable) {
            is DAZNError -> Single.error(throwable)
            else -> Single.error(DAZNError(apiErrorHandler.handle(throwable, service), throwable))
        }
    }

/**
 * Unlike withErrorHandling, this ends the error path: the normalised DAZNError goes to supplier,
 * and its value is emitted as a success.
 */
fun <T : Any> Single<T>.onDAZNErrorReturn(apiErrorHandler: ErrorHandlerApi, service: BackendService, supplier: (DAZNError) -> T): Single<T> =
    onErrorReturn {
        supplier(
            when (it) {
                is DAZNError -> it
                else -> {
                    DAZNError(apiErrorHandler.handle(it, service), it)
                }
            }
        )
    }

fun <T : Any> Single<T>.onDAZNErrorReturn(apiErrorHandler: ErrorHandlerApi, supplier: (DAZNError) -> T): Single<T> =
    onErrorReturn {
        supplier(
            when (it) {
                is DAZNError -> it
                else -> {
                    DAZNError(apiErrorHandler.handle(it), it)
                }
            }
        )
    }

/**
 * Non-DAZNError failures are wrapped with the one-argument constructor, without going through
 * ErrorHandlerApi.
 */
fun <T : Any> Single<T>.subscribeByDazn(onSuccess: (T) -> Unit, onError: (DAZNError) -> Unit): Disposable =
    subscribe(
        Consumer { onSuccess(it) },
        Consumer {
            when (it) {
                is DAZNError -> {
                    onError(it)
                }
                else -> {
                    onError(DAZNError(it))
                }
            }
        },
    )

/**
 * Starts with the receiver's value in a one-element list and zips each extra single on, in order.
 * If the receiver gives 1 and the singles give "x" and "y", the result is [1, "x", "y"]. The
 * result fails if any source fails.
 */
fun <A : Any, B : Any> Single<A>.parallelizeWithResult(subscribeOn: Scheduler, vararg singles: Single<B>): Single<List<Any>> {
    var singleList: Single<List<Any>> = subscribeOn(subscribeOn).map { listOf(it) }
    singles.forEach { single ->
        singleList = singleList.zipWith(single.subscribeOn(subscribeOn)) { t1, t2 -> t1 + t2 }
    }

    return singleList
}

/**
 * Emits the first Exception element as the error, otherwise whenNoErrorReturn. An empty list, or
 * one with no Exception in it, yields whenNoErrorReturn, and the list's values are dropped.
 */
fun <T : Any, R : Any> Single<List<T>>.emitErrorIfOccurred(whenNoErrorReturn: R): Single<R> =
    flatMap {
        val firstException = it.filterIsInstance(Exception::class.java).firstOrNull()
        firstException?.let {
            Single.error(it)
        } ?: Single.just(whenNoErrorReturn)
    }

/**
 * The success value is discarded either way: an Exception value becomes the error, and anything
 * else yields whenNoErrorReturn.
 */
fun <T : Any, R : Any> Single<T>.throwErrorIfOccurred(whenNoErrorReturn: R): Single<R> =
    flatMap {
        val exception = it as? Exception
        exception?.let {
            Single.error(it)
        } ?: Single.just(whenNoErrorReturn)
    }

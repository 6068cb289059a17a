/*
 * Groups the use case that starts automatic token renewal with execute and releases it with
 * dispose.
 */
package com.beltera.session.api.token

interface AutoTokenRenewalUseCaseContract {
    interface UseCase {
        fun execute()
        fun dispose()
    }
}

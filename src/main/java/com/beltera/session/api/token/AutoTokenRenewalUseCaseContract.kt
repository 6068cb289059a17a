package com.beltera.session.api.token

interface AutoTokenRenewalUseCaseContract {
    /**
     * Marker interface with no members.
     */
    interface UseCase
}

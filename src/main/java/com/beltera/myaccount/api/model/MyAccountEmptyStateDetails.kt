package com.beltera.myaccount.api.model

/**
 * Carries no fields; only its type conveys meaning.
 */
class MyAccountEmptyStateDetails

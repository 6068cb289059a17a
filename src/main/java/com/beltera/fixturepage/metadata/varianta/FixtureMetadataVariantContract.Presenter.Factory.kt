/*
 * A presenter must offer detachView, and its Factory extends FixtureMetaDataFactory.
 */
package com.beltera.fixturepage.metadata.varianta

interface FixtureMetadataVariantContract {

    interface Presenter {

        fun detachView()

        interface Factory : FixtureMetaDataFactory {}
    }
}

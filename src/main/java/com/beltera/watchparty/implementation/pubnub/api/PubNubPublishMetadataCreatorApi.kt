/*
 * Declares an empty interface that PubNubPublishMetadataCreator implements and PubNubEngine
 * receives by injection.
 */
package com.beltera.watchparty.implementation.pubnub.api

interface PubNubPublishMetadataCreatorApi

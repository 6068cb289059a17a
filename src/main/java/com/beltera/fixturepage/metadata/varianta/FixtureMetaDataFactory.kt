/*
 * Empty marker interface that declares no members and serves only as a type.
 */
package com.beltera.fixturepage.metadata.varianta

interface FixtureMetaDataFactory

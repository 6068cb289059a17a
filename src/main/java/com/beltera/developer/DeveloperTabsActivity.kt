/*
 * Declares an empty activity; all its behavior comes from DaggerAppCompatActivity.
 */
package com.beltera.developer

import dagger.android.support.DaggerAppCompatActivity

class DeveloperTabsActivity : DaggerAppCompatActivity()

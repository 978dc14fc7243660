// Stand-in for InstantSearch's platform name (instantsearch-android is not served), used by util/Agent.kt.
package com.algolia.instantsearch.platform

import android.os.Build

fun osVersion(): String = "Android (${Build.VERSION.RELEASE})"

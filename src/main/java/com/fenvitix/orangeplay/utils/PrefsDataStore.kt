package com.fenvitix.orangeplay.utils

/**
 * Name of the backing preferences file; changing it orphans previously stored values.
 */
private const val PREFERENCES_FILE = "data_store_file"

/*
 * Mutable record of one APK install, updated in place; errors holds one code per provider.
 */
package com.fenvitix.orangeplay.download

import java.io.File
import java.util.EnumMap

class ApkInstallerResult (
    var file: File,
    var packageName: String?
) {
    var state = ApkInstallerState.Unknown
    var provider = ApkInstallerProvider.None
    var errors = EnumMap<ApkInstallerProvider, Int>(ApkInstallerProvider::class.java)
}

/*
 * Records which install path last handled a result; None until one is chosen.
 */
package com.fenvitix.orangeplay.download

enum class ApkInstallerProvider {
    None, Orange, System
}

/*
 * Install outcome; it stays Unknown until a callback reports or when no result can return.
 */
package com.fenvitix.orangeplay.download

enum class ApkInstallerState {
    Unknown, Success, Failed
}

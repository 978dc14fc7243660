/*
 * Fills the receiver, used as a format pattern, with the configured account type.
 */
package com.orange.authentication.manager

import com.orange.authentication.manager.highLevelApi.client.impl.ClientAuthenticationApiImplTwoScreen

fun String.formatWithType(): String =
    String.format(this, ClientAuthenticationApiImplTwoScreen.getConfiguration().accountType)

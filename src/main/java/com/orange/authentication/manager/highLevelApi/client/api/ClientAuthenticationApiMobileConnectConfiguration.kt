package com.orange.authentication.manager.highLevelApi.client.api

/**
 * A null url means no Mobile Connect code configuration page is supplied.
 */
interface ClientAuthenticationApiMobileConnectConfiguration {
    /**
     * Mobile connect HighLevel url used during mobile connectivity in case Mobile connect newer available
     *
     * @see MobileConnectApiCodeConfUrl for more information.
     */
    var url: MobileConnectApiCodeConfUrl?
}

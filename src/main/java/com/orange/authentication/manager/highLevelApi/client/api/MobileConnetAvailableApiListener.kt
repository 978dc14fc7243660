package com.orange.authentication.manager.highLevelApi.client.api

import com.orange.authentication.manager.ui.fragment.MobileConnectFragment

/**
 * callback of the availability of Mobile connect
 */
interface MobileConnetAvailableApiListener
{

    /**
     * Mobile connect is available
     * @param  displayName       : Display Name can be an msisdn or an mail
     *
     */
    fun available(displayName : String?)
    /**
     * Mobile connect is unavailable
     * @param  err : error that cause the unavailability
     *
     */
    fun unavailable(err : ClientAuthenticationApiErrorData.MCAuthenticationApiErrorData?)
    /**
     * Mobile connect process starting
     *
     */
    fun started()

    /**
     * Mobile connect process error
     * @param  visibilityData : visibility data to display for the error
     *
     */
    fun authentError(visibilityData : MobileConnectFragment.VisibilityData?)
}

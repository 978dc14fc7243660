/*
 * Listens for certificate pinning results from the Volley-based authentication layer and reports
 * each one as an analytics event. attachVolley or reattachVolley registers this object on a Volley
 * instance; certificatePinningResult then turns the status into one of four event types, carrying
 * the hash and info strings, and sends it with the supplied context.
 */
package com.orange.authentication.manager

import android.content.Context
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationCPListener
import com.orange.authentication.lowLevelApi.impl.LowLevelAuthenticationUsingVolley
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.ui.AnalyticsEvent

/**
 * The Class CertificatePinningAnalytics.
 */
open class CertificatePinningAnalytics : LowLevelAuthenticationCPListener {

    /**
     * Attach volley.
     *
     * @param volley the volley
     */
    fun attachVolley(volley: LowLevelAuthenticationUsingVolley?) {
        // A null Volley instance is ignored, so nothing is registered.
        if (volley != null) {
            volley.setCertificatePinningListener(this)
        }
    }

    /**
     * Performs the same registration as attachVolley.
     */
    fun reattachVolley(volley: LowLevelAuthenticationUsingVolley?) {
        if (volley != null) {
            volley.setCertificatePinningListener(this)
        }
    }

    override fun certificatePinningResult(status: LowLevelAuthenticationCPListener.CPStatus,
                                          fpAnalytics: String?,
                                          info: String?,
                                          context: Context) {
        val params = AnalyticsEvent.Params()
        // Both values may be null; Bundle.putString stores a null entry under the key.
        params.bundle.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.hash.name, fpAnalytics)
        params.bundle.putString(ClientAuthenticationApiAnalyticsEvent.EventKey.info.name, info)
        if (context != null) {
            // Each of the four known statuses maps to its own event; any other status returns
            // before tracking, so no event is sent.
            AnalyticsEvent.trackEvent(when (status) {
                LowLevelAuthenticationCPListener.CPStatus.CP_EXPECTED -> AnalyticsEvent.CpExpectedEvent(params)
                LowLevelAuthenticationCPListener.CPStatus.CP_NOT_DONE -> AnalyticsEvent.CpAuthMethodNotServerTrustEvent(params)
                LowLevelAuthenticationCPListener.CPStatus.CP_EXCEPTION -> AnalyticsEvent.CpTrustEvaluateFailedFirstEvent(params)
                LowLevelAuthenticationCPListener.CPStatus.CP_TRUST_FAILED -> AnalyticsEvent.CpTrustEvaluateFailedSecondEvent(params)
                else -> return
            }, context)
        }
    }

}

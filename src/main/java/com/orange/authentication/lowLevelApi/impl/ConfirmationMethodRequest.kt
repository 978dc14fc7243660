/*
 * Sends the confirmation-method form POST through AbstractFormRequest, taking URL, path, cookie
 * value and user agent from ConfirmationMethodParams. The body is the contextId parameter map,
 * formatted by buildQueryString with whichever flag the base class passes.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import org.json.JSONObject

// confirmation method (POST) request builder
class ConfirmationMethodRequest(_params : ConfirmationMethodParams,
                                listener: Response.Listener<JSONObject>,
                                errorListener: Response.ErrorListener) : AbstractFormRequest(listener, errorListener, _params.confirmationUrl,_params.confirmationPath,_params.cookies, _params.userAgent) {

	private val params = _params

	override fun buildBodyString(isForSignature: Boolean): String {
		return HostResolver.buildQueryString(params.contextParams,null,isForSignature)
	}
}

/*
 * Reports the outcome of one confirmation request back to LowLevelAuthenticationUsingVolley.
 * Success is signalled only when the error carries a 204 status. Any body, whether it arrives as
 * JSON in onResponse or as bytes in an error, goes through parseErrorBody and is reported as
 * INVALIDCREDENTIALS. Parse failures map to BADPARAMETERVALUEINRESPONSE, a missing body to
 * NOVALIDBACKENDRESPONSE, and other exceptions to NETWORKERROR.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.json.JSONException
import org.json.JSONObject

internal class VolleyResponseHandler(
  private val api: LowLevelAuthenticationUsingVolley,
  private val requestId: String)
  : Response.Listener<JSONObject>, Response.ErrorListener
{

  fun reportError(error : LowLevelAuthenticationApiErrorData) {
    api.notifyConfirmationError(requestId, error)
  }

  fun parseErrorBody(response: String) {
    try {
      // optString gives an empty message when the field is absent, so {"code":1} yields "". Text
      // that is not a JSON object throws JSONException.
      val errorMessage = JSONObject(response).optString("message", "")
      val error = LowLevelAuthenticationApiErrorData.INVALIDCREDENTIALS
      error._message = errorMessage
      api.notifyConfirmationError(requestId, error)
    } catch (ignored: JSONException) {
      reportError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
    } catch (bug: UnsupportedEncodingException) {
      reportError(LowLevelAuthenticationApiErrorData.BADPARAMETERVALUEINRESPONSE)
    }
  }

  override fun onResponse(response: JSONObject?) {
    // The JSON is turned back into text so both paths share parseErrorBody. A null response
    // becomes the text null, which fails parsing as an object.
    try {
      // Technically this cannot happen, the server must respond with 204 on success
      parseErrorBody("$response")
    } catch (bug: Exception) {
      reportError(LowLevelAuthenticationApiErrorData.NETWORKERROR)
    }
  }

  override fun onErrorResponse(error: VolleyError?) {
    try {
      // Only status 204 counts as success. A null error or a null network response falls through
      // to the body check.
      if (error?.networkResponse?.statusCode == 204) {
        api.notifyConfirmationSuccess(requestId)
      } else {
        val body = error?.networkResponse?.data
        if (body == null) {
          reportError(LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE)
        } else {
          // The body bytes are decoded as UTF-8 before the message field is read.
          parseErrorBody(body.toString(Charset.forName("UTF-8")))
        }
      }
    } catch (bug: Exception) {
      reportError(LowLevelAuthenticationApiErrorData.NETWORKERROR)
    }
  }
}

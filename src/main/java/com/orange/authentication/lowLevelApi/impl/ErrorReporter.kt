/*
 * Turns a failed Volley request into one failure callback on LowLevelAuthenticationUsingVolley for
 * a fixed requestId. A redirect interruption is dropped with no callback. Every other failure
 * first releases the current authentication session. The error kind is then chosen in order: a
 * Date header issue, then a non-empty body, then no usable body.
 */
package com.orange.authentication.lowLevelApi.impl

import com.android.volley.Response
import com.android.volley.VolleyError
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData

internal class ErrorReporter(
  private val api: LowLevelAuthenticationUsingVolley,
  private val requestId: String)
  : Response.ErrorListener
{

  // Keeps the same order as onErrorResponse: release the session first, then notify.
  fun finishWithError(error: LowLevelAuthenticationApiErrorData) {
    api.shutdownAndReleaseCurrentAuthenticationSession()
    api.notifyAuthenticationFailure(requestId, error)
  }

  override fun onErrorResponse(error: VolleyError?) {
    try {
      // Silently ignore interruption due to HTTP redirect
      if (error?.cause?.message.equals("com.android.volley.RedirectError", ignoreCase = true)) {
        return
      }
      // Released once here, so each branch below only has to report.
      api.shutdownAndReleaseCurrentAuthenticationSession()

      // Manage specific case of invalid DATE header
      if (error?.networkResponse?.headers?.let { LoginResponseListener.checkDateHeader(it) } != null) {
        val dateIssueError = LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED
        dateIssueError._message = "date_issue"
        api.notifyAuthenticationFailure(requestId, dateIssueError)
        return
      }
      val responseBody = error?.networkResponse?.data
      // A non-empty body is passed on raw as the INVALIDCREDENTIALS message. A null or zero-length
      // body gives NOVALIDBACKENDRESPONSE with an empty message.
      if (responseBody != null && responseBody.isNotEmpty()) {
        val errorResponse : LowLevelAuthenticationApiErrorData =
            LowLevelAuthenticationApiErrorData.INVALIDCREDENTIALS
        errorResponse._message = String(responseBody)
        api.notifyAuthenticationFailure(requestId, errorResponse)
      } else {
        val errorResponse : LowLevelAuthenticationApiErrorData =
            LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE
        errorResponse._message = ""
        api.notifyAuthenticationFailure(requestId, errorResponse)
      }
    } catch (bug: Exception) {
      // Any exception while classifying is reported as LLINTERNALERROR, carrying the exception's
      // message.
      val errorResponse : LowLevelAuthenticationApiErrorData =
          LowLevelAuthenticationApiErrorData.LLINTERNALERROR
      errorResponse._message = bug.message
      api.notifyAuthenticationFailure(requestId, errorResponse)
    }
  }
}

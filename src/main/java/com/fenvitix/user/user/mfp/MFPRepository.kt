package com.fenvitix.user.user.mfp

import android.content.Context
import android.net.Uri
import android.util.Log
import com.fenvitix.user.config.ConfigRepository
import com.fenvitix.user.error.model.GeneralError
import com.fenvitix.user.user.flow.login.loginMFP
import com.fenvitix.user.user.mfp.model.DecodeMFPResponse
import com.fenvitix.user.user.mfp.service.MFPService
import com.fenvitix.user.user.model.User
import com.fenvitix.user.util.Utils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

internal class MFPRepository {
    companion object {
        /**
         * Login using the mfp flow in seamless/headless mode
         *
         * @param context Context
         * @param domain Domain of the MFP Get call
         * @param apiKey Your API key
         * @param apiCountry Your API country
         * @param namespace Fingerprint namespace
         * @param forceLogin log out an already logged user before logging in
         * @param onSuccess callback method triggered upon successful loginMFPWithMFPGet()
         * @param onFailure callback method triggered upon failure in loginMFPWithMFPGet()
         */
        internal suspend fun loginMFPWithMFPGet(
            context: Context,
            domain: String,
            apiKey: String,
            apiCountry: String,
            namespace: String,
            forceLogin: Boolean = true,
            onSuccess: (User) -> Unit,
            onFailure: (GeneralError) -> Unit = {},
        ) {
            // A failure while building the URL is reported through onFailure, and the function
            // returns before any network call is made.
            val inappInfo = try {
                // Compose the MFP Get URL
                val inappInfo =
                    "{\"api_country\":\"$apiCountry\",\"fpnamespace\":\"$namespace\"}"
                Utils.composeUrl(
                    domain,
                    Utils.PATH_MFP_GET,
                    mapOf(
                        "apikey" to apiKey,
                        "contents_inapp" to inappInfo
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                val error = GeneralError(info = "loginMFPWithMFPGet mfp get: EXCEPTION_COMPOSE_URL")
                Log.d("loginMFPWithMFPGet", error.info)
                onFailure(error)
                return
            }

            // Make MFP Get call
            val mfpResponse =
                MFPService.create().getMFP(inappInfo)
            // A null body from the MFP Get call stops the login here with MFP_CALL_ERROR.
            if (mfpResponse == null) {
                val error = GeneralError(info = "loginMFPWithMFPGet: MFP_CALL_ERROR")
                Log.d("loginMFPWithMFPGet", error.info)
                onFailure(error)
                return
            }
            var pony = ""
            var mfpDomain = ""
            try {
                val jSonMFPResponse = JSONObject(mfpResponse)
                // Both the inappInfo value and the extData value are JSON encoded inside the
                // response, so each one is parsed again. The "_PONY=" prefix is stripped because
                // the value is sent again later as the _PONY query parameter.
                pony =
                    JSONObject(
                        JSONObject(
                            jSonMFPResponse.getJSONObject("content").getString("inappInfo")
                        ).get("extData").toString()
                    ).getString("ponyUrl").replace("_PONY=", "")
                // The domain is read from the same nested extData object and is used both as the
                // decode host and for the config update.
                mfpDomain =
                    JSONObject(
                        JSONObject(
                            jSonMFPResponse.getJSONObject("content").getString("inappInfo")
                        ).get("extData").toString()
                    ).getString("domain")
            } catch (e: Exception) {
                // A missing key or malformed JSON at any level ends the login with
                // MFP_PARSE_ERROR.
                e.printStackTrace()
                val error = GeneralError(info = "loginMFPWithMFPGet: MFP_PARSE_ERROR")
                Log.d("loginMFPWithMFPGet", error.info)
                onFailure(error)
                return
            }

            // Compose the MFP Decode URL
            val mfpDecodeUrl = try {
                // Keep only scheme and authority of the mfp domain
                val uri = Uri.parse(mfpDomain).buildUpon().build()
                // Only the scheme and authority are kept, so any path or query on the returned
                // domain is dropped before PATH_MFP_DECODE is added.
                val baseUrl = Uri.Builder().scheme(uri.scheme)
                    .authority(uri.authority)
                    .build()
                Utils.composeUrl(
                    baseUrl.toString(),
                    Utils.PATH_MFP_DECODE,
                    mapOf(
                        "print_json_response" to "1",
                        "_PONY" to pony
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                val error = GeneralError(info = "loginMFPWithMFPGet mfp decode:" +
                            " EXCEPTION_COMPOSE_URL")
                Log.d("loginMFPWithMFPGet", error.info)
                onFailure(error)
                return
            }

            // Make MFP Decode call
            val mfpDecodeResponse: DecodeMFPResponse? =
                MFPService.create().decodeMFP(mfpDecodeUrl)

            // The safe-call chain turns a null response, or a missing data, paramArray, cookieData
            // or newton field, into null. Every one of those cases is reported as
            // MFP_DECODE_CALL_ERROR.
            val newton =
                mfpDecodeResponse?.data?.paramArray?.cookieData?.newton
            // The config update and the headless login run only after a newton payload has been
            // obtained.
            if (newton == null) {
                val error = GeneralError(info = "loginMFPWithMFPGet: MFP_DECODE_CALL_ERROR")
                Log.d("loginMFPWithMFPGet", error.info)
                onFailure(error)
                return
            }

            // Manually update the config using the mfp domain
            ConfigRepository.onConfigUpdateRequest(mfpDomain)

            // Do the headless login
            loginMFP(Json.encodeToString(newton), forceLogin, onSuccess, onFailure)
        }
    }
}

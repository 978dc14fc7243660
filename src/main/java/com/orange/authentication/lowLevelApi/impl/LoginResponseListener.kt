/*
 * Handles the text reply to a login request. onResponse first rejects a reply whose HTTP date is
 * more than a day away from the device clock, then parses the XML body, turns its ident elements
 * into JSON and asks IdentityFactory for an identity. A successful parse may store that identity
 * and clear stored fingerprint data before the api is told of the success. Errors found here go
 * through errorHandler for the same request id, and any exception becomes an internal error
 * carrying the exception message.
 */
package com.orange.authentication.lowLevelApi.impl

import android.text.TextUtils
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationApiErrorData
import com.orange.authentication.lowLevelApi.api.LowLevelAuthenticationConfiguration
import com.orange.authentication.lowLevelApi.api.LowLevelEnforcementType
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlin.math.abs
import org.xml.sax.InputSource

internal class LoginResponseListener(private val api: LowLevelAuthenticationUsingVolley,
                                     private val requestId: String,
                                     private val configuration: LowLevelAuthenticationConfiguration,
                                     private val origin: AuthOrigin, private val domain: String,
                                     private val requireSession:Boolean,
                                     private val givenLogin:String?,
                                     private var identity: LowLevelAuthenticationIdentityImpl, private var pendingLogin:String?,private var enforcementType: LowLevelEnforcementType
) : Response.Listener<TextNetworkResponse>{

    /**
     * A new ErrorReporter is made for each error, always bound to this requestId; the same lambda
     * is handed to IdentityFactory so its errors reach the same request.
     */
    private val errorHandler: (LowLevelAuthenticationApiErrorData) -> Unit = { data ->
        ErrorReporter(api, requestId).finishWithError(data)
    }

    private fun parseResponseBody(responseBodyString: String?) {
        if (responseBodyString != null) {
            // The given login is set on the existing identity before parsing, and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(givenLogin)) {
                identity.setUserGivenLogin(givenLogin)
            }
            val dbf = DocumentBuilderFactory.newInstance()
            try {
                // With this feature on, a body containing a DOCTYPE fails to parse and ends in the
                // LLINTERNALERROR path of onResponse; a parser lacking the feature throws
                // ParserConfigurationException, which is ignored so parsing still goes ahead.
                dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
            } catch (e: ParserConfigurationException) {
                // parser does not support this feature
            }
            val db = dbf.newDocumentBuilder()
            val utfByteArray = responseBodyString.toByteArray(Charset.forName("utf-8"))
            val inputStream = ByteArrayInputStream(utfByteArray)
            // parsing xml bytearray to document
            val doc = db.parse(InputSource(inputStream))
            val nodeList = doc.documentElement.getElementsByTagName("ident")
            // A document with no ident element is reported as NOVALIDBACKENDRESPONSE and no
            // identity is built.
            if (nodeList != null && nodeList.length == 0) {
                var data = LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE
                data._message = "wrong wt api response no item to parse"
                errorHandler(data)
                pendingLogin=null
                return
            }
            // parsing xml to json
            val identityData = XmlAttributesToJson.convertToJson(nodeList)
            val newIdentity = IdentityFactory.parseIdentity(identityData, identity, origin, configuration,
                    domain, errorHandler,enforcementType ,requireSession)

            // When parseIdentity returns null, no success notification is sent from this method.
            if (newIdentity != null) {
                // The identity is marked storable and stored only when a session is required and
                // the enforcement type is none.
                if (requireSession) {
                    if(enforcementType === LowLevelEnforcementType.none) {
                        newIdentity.setStorable(true)
                        api.storeAuthenticatedIdentity(newIdentity)
                    }
                }


                val login: String? = pendingLogin
                val recoveredId: String? = newIdentity.userGivenLogin
                // Fingerprint data is cleared only when a login was pending, enforcement is none
                // and the new identity carries a given login.
                if (login != null&&enforcementType===LowLevelEnforcementType.none &&  recoveredId != null ) {
                    api.clearStoredFingerPrintData(recoveredId,login, newIdentity.email,newIdentity.msisdn)
                }
                pendingLogin=null
                api.notifyAuthenticationSuccess(requestId, newIdentity)
            }
            pendingLogin=null
        } else {
            pendingLogin=null
            val data = LowLevelAuthenticationApiErrorData.NOVALIDBACKENDRESPONSE
            data._message = "wrong wt api response, empty response"
            errorHandler(data)
        }
    }

    public override fun onResponse(response: TextNetworkResponse) {
        try {
            // A response without headers skips the date check and goes straight to body parsing.
            val errorData = response.headers?.let { checkDateHeader(it) }
            if (errorData != null) {
                errorHandler(errorData)
                return
            }
            parseResponseBody(response.text)
        } catch (ex: Exception) {
            val data: LowLevelAuthenticationApiErrorData = LowLevelAuthenticationApiErrorData.LLINTERNALERROR
            data._message = ex.message
            errorHandler(data)
        }
    }

    companion object {
        /**
         * Returns an error when the server date is more than 24 hours (86,400,000 ms) away from
         * the device clock in either direction; for example, a server 25 hours ahead gives an
         * offset of 90,000,000 ms, which returns MAXIMUMPHONETIMEOFFSETOUTDATED. A missing header,
         * or one that parseDateAsEpoch turns into 0, passes as null.
         */
        fun checkDateHeader(headers: Map<String, String>): LowLevelAuthenticationApiErrorData? {
            //http date header
            val dateHeaderRaw = headers["date"]

            if (dateHeaderRaw != null) {
                val serverDate = HttpHeaderParser.parseDateAsEpoch(dateHeaderRaw)
                if (serverDate != 0L) {
                    val offset = abs(System.currentTimeMillis() - serverDate)
                    if (offset > 24 * 3600 * 1000) {
                        var dateErrorData = LowLevelAuthenticationApiErrorData.MAXIMUMPHONETIMEOFFSETOUTDATED
                        dateErrorData._message = "date_issue"
                        return dateErrorData
                    }
                }
            }

            return null
        }
    }
}

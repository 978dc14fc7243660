package com.orange.authentication.lowLevelApi.api

import android.content.Context
import android.text.TextUtils
import com.orange.authentication.lowLevelApi.SecurityCheckImpl
import com.orange.authentication.lowLevelApi.impl.DeviceIdProvider
import com.orange.authentication.lowLevelApi.securitylib.api.RootCheckData
import com.orange.authentication.lowLevelApi.securitylib.api.SafetyNetCheckListener
import java.util.regex.Pattern

class LowLevelUtils {

	companion object {

		const val EMAIL_REGEXP = "^[a-zA-Z0-9_-]+([.][a-zA-Z0-9_\\-+]+)*@([a-zA-Z0-9-]{2,}[.])+[a-zA-Z0-9-]{2,}$"
		/**
		 * isEmail needs length < 79, so a 79-character address is rejected.
		 */
		const val MAX_EMAIL_LENGTH = 79
		/**
		 * Without "$", Regex.matches still requires the whole string, e.g. "0612345678" and
		 * "0033612345678" match, but "06123456789" does not.
		 */
		const val MISDN_PATTERN = "^((06|07)[0-9]{8}|(00){0,1}(33|590|596|594|262|508|681|689|687)(6|7)[0-9]{8})"
		const val OTHER_MISDN_PATTERN = "[0-9]+"
		const val DEFAULT_CONFIG_INTERNATIONAL_TEL_HEADER = "33"

		/**
		 * Check device physical integrity and software security
		 * @param ctx     Context of the application
		 * @return    result of the root check
		 */
		fun checkRoot(ctx: Context): RootCheckData {
			return SecurityCheckImpl(ctx).checkRoot()
		}


		/**
		 * Perform Google safety net verification - optional step of security check
		 * @param ctx        Context where the device is equipped with the needed credentials and an internet connection is available
		 * @param googleSafetyNetKey        A valid API KEY liked to Google security service for your App
		 * @param nonce        Attestation Nonce to perform request (generated using a cryptographic highly secured random bytes generator)
		 * @param listener        Listener to retrieve information about status of the safetyNet verification
		 */
		fun checkSafetyNet(ctx: Context, googleSafetyNetKey: String, nonce: ByteArray?, listener: SafetyNetCheckListener) {
			SecurityCheckImpl(ctx).attestSafetyNet(googleSafetyNetKey, nonce, listener)
		}



		/**
		 * Example with header "33": "06 12 34 56 78" becomes "33612345678". Input that is not a
		 * phone number, such as an email, comes back unchanged.
		 */
		fun formatToInternationalMsisdnIfPhoneNumber(accountToMatch: String, countryHeader: String): String {
			val numeralOnly = phoneNumberWithNumeralOnly(accountToMatch)
			if (!accountToMatch.contains("@") && isMsisdn(numeralOnly, countryHeader)) {
				return phoneNumberToInternationalMsisdn(numeralOnly, countryHeader)
			}
			return accountToMatch
		}


		/**
		 * unique value identifying device
		 * @return device id defining the device
		 */
		fun getDeviceId(): String? {
			return DeviceIdProvider.getDeviceId()
		}

		fun isEmail(email: String?): Boolean {
			// The cheap contains and length checks run first, so the regex is compiled only for
			// plausible input.
			return (email != null && email.contains("@") && email.length < MAX_EMAIL_LENGTH
					&& Pattern.compile(EMAIL_REGEXP).matcher(email).matches())
		}


		/**
		 * The French pattern applies only for header "33", and any other header accepts any run of
		 * one or more digits.
		 */
		fun isMsisdn(msisdn: String?, countryHeader: String): Boolean {
			return if (msisdn == null) false
			else (if (DEFAULT_CONFIG_INTERNATIONAL_TEL_HEADER.equals(countryHeader)) Regex(MISDN_PATTERN) else Regex(
					OTHER_MISDN_PATTERN)).matches(msisdn)
		}


		fun phoneNumberToInternationalMsisdn(phoneNumber: String?, internationalHeader: String): String {
			var phoneNumber = phoneNumber
			if (phoneNumber != null) {
				// Non-digits are stripped first, so "+33 6..." becomes "336..." and is kept as
				// already international.
				phoneNumber = phoneNumber.replace("[^0-9]".toRegex(), "")

				// "00" must be tested before "0", or "0033612345678" would become "33033612345678"
				// instead of "33612345678".
				if (phoneNumber.startsWith("00")) {
					phoneNumber = phoneNumber.substring(2)
				} else if (phoneNumber.startsWith("0")) {
					phoneNumber = internationalHeader + phoneNumber.substring(1)
				}
			}
			// Null input yields an empty string, not null.
			return phoneNumber ?: ""
		}

		/**
		 * @param localeHeader
		 * @param tel: msisdn
		 * @return  "tel" if not changed or reformatted tel if internationnal
		 */
		fun phoneNumberToLocale(localeHeader: String, tel: String): String {
			var tel: String = tel
			// An empty header returns tel unchanged.
			if (!TextUtils.isEmpty(localeHeader)) {
				if ("33".equals(localeHeader)) {
					if (MISDN_PATTERN.toRegex().matches(tel)) {
						val telSize: Int = tel.length
						// Keeps the last 9 digits after a leading 0, e.g. "33612345678" becomes
						// "0612345678".
						if (telSize >= 9) {
							tel = "0" + tel.substring(telSize - 9, telSize);
						}
					}
				} else if (tel.startsWith(localeHeader)) {
					// The header is used as a regex, which holds for a numeric header. Since tel
					// starts with it, only the leading occurrence is replaced, e.g. header "590"
					// turns "590690123456" into "0690123456".
					tel = localeHeader.toRegex().replaceFirst(tel, "0");
				}
			}
			return tel;
		}

		/**
		 * "06.12-34" becomes "061234", and an empty result is possible.
		 */
		fun phoneNumberWithNumeralOnly(phoneNumber: String) : String{
			return phoneNumber.replace("[^0-9]".toRegex(), "")
		}

		fun setDeviceId(ctx: Context) {
			DeviceIdProvider.ensureDeviceId(ctx)
		}
	}
}

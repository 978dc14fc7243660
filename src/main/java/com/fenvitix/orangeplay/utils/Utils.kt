/*
 * Stateless helpers: title-casing words, filling size placeholders in image URLs, logging a user
 * in by phone number after identification, and turning a UTC timestamp into day/month/year text.
 * The login helper reports results only through its lambdas and the tracker.
 */
package com.fenvitix.orangeplay.utils

import android.util.Log
import com.fenvitix.orangeplay.tracker.LoginMethod
import com.fenvitix.orangeplay.tracker.LoginStatut
import com.fenvitix.orangeplay.tracker.TrackerEvents
import com.fenvitix.user.UserLibrary
import com.fenvitix.user.user.model.User
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Utils {
    /**
     * The whole string is lowercased first, then the first character of each space-separated word
     * is title-cased, so "hELLO wORLD" becomes "Hello World". A double space yields an empty word
     * that is kept, so the spacing is preserved. Null in gives null out.
     */
    fun refactorStringWithWordsFirstLetterInUpperCase(string: String?): String? {
        return if (string != null)
            string
                .lowercase(Locale.getDefault())
                .split(' ')
                .joinToString(separator = " ") {
                    it.replaceFirstChar { char ->
                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                    }
                }
        else null
    }

    /**
     * Placeholders are replaced only when url, height and width are all non-null; otherwise url
     * comes back unchanged. With height 200 and width 300, "[HSIZE]x[WSIZE]/[METHOD]" becomes
     * "200x300/resize", and every occurrence is replaced.
     */
    fun getCompleteUrlForImages(
        url: String?,
        height: Int?,
        width: Int?,
        method: String = "resize"
    ): String? {
        var completeUrl = url
        if (url != null && height != null && width != null) {
            completeUrl = url
                .replace("[HSIZE]", height.toString())
                .replace("[WSIZE]", width.toString())
                .replace("[METHOD]", method)
            Log.d("getCompleteUrlForImages", "url formed : $completeUrl")
        } else {
            Log.d("getCompleteUrlForImages", "url formed : $url")
        }

        return completeUrl
    }

    fun onNumberRetrieved(msisdn: String?, onUserChange: (User) -> Unit, authOrange: AuthOrange, onProspectUserStatusChange: (Boolean) -> Unit) {
        Log.d("AuthOrange", "Identified: $msisdn")
        // Prospect status is set before the null check, so a null msisdn still reports true but
        // triggers no login and no tracking.
        onProspectUserStatusChange.invoke(true)
        msisdn?.let {
            // On success the user goes to onUserChange and an ok login is tracked; on failure
            // authOrange.logout is called and a ko login is tracked.
            UserLibrary.userLoginMsisdn(msisdn, null, true,
                {
                    Log.d("AuthOrange", "$msisdn newton login success")
                    onUserChange(it)
                    TrackerEvents.trackLogin(
                        statut = LoginStatut.ok,
                        method = LoginMethod.explicit
                    )
                },
                onFailure = {
                    Log.d("AuthOrange", "$msisdn newton login failed")
                    authOrange.logout {
                        Log.d("AuthOrange", "Logout: $it")
                    }
                    TrackerEvents.trackLogin(
                        statut = LoginStatut.ko,
                        method = LoginMethod.explicit
                    )
                }
            )
        }
    }



    /**
     * The input is parsed as UTC using a pattern with six fractional digits and a literal Z. The
     * output is day/month/year in the device's default zone, with the day unpadded and the month
     * padded to two digits.
     */
    fun dateFormatted(lastBilling: String?): String? {
        var dateForm = lastBilling
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.FRANCE)
        df.timeZone = TimeZone.getTimeZone("UTC")
        val hh: Date? = df.parse(lastBilling)
        df.timeZone = TimeZone.getDefault()
        hh?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH starts at 0 for January, hence the +1.
            var month = calendar[Calendar.MONTH] + 1
            val monthInDigit = if (month < 10) "0$month" else month.toString()
            dateForm =
                calendar[Calendar.DATE].toString() + "/" + monthInDigit + "/" + calendar[Calendar.YEAR]
        }
        return dateForm
    }


}

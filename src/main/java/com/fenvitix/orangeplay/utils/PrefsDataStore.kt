/*
 * Stores app flags and two URL strings in one Preferences DataStore file, named by the file-level
 * constant and opened through the Context extension property. Each value has a key and two read
 * forms: a Flow that maps every new snapshot of the store, and a suspend variant that takes only
 * the current snapshot with first(). Writes are suspend edit calls that set one key. A key never
 * written falls back to the defaults declared here or to an inline value.
 */
package com.fenvitix.orangeplay.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private const val PREFERENCES_FILE = "data_store_file"

object PrefsDataStore {
    /**
     * The preferencesDataStore delegate creates the store lazily on first access and then reuses
     * that instance. Two DataStore instances on the same file in one process are not allowed, so
     * every read and write goes through this property.
     */
    private val Context.dataStore : DataStore<Preferences> by preferencesDataStore(name = PREFERENCES_FILE)

    /**
     * The strings are the stored identifiers; renaming one makes values saved under the old name
     * unreachable.
     */
    private val GAME_CLOUD_SDK_ACCEPTED = booleanPreferencesKey("gameCloudSDKAccepted")
    private val USER_IS_PROSPECT = booleanPreferencesKey("userIsProspect")
    private val TERMS_POPUP_ACCEPTED = booleanPreferencesKey("termsPopupAccepted")
    private val DEBUG_DICTIONARY_KEY_VISIBILITY = booleanPreferencesKey("debugDictionaryKeyVisibility")
    private val DEBUG_WV_GAME = booleanPreferencesKey("debugWvGame")
    private val TEST_ERABLE_URL = booleanPreferencesKey("testErableUrl")
    private val ERABLE_URL = stringPreferencesKey("erableUrl")
    private val FIRST_TIME_OPEN_APP = booleanPreferencesKey("firstTimeOpenApp")
    private val CALL_TEST_COOKIE_AND_INTERCEPTOR = stringPreferencesKey("callTestCookieAndInterceptor")

    /**
     * Values returned while the matching key has never been written.
     */
    const val gameCloudSDKAcceptedDefault = false
    const val userIsProspectDefault = false
    const val termsPopupAcceptedDefault = false
    const val debugDictionaryKeyVisibleDefault = false

    /**
     * The Flow emits on collection and again after every edit to any key in the file, since map
     * does not filter repeats. An edit to an unrelated key can therefore re-emit the same Boolean.
     */
    fun isGameCloudSDKAccepted(c: Context): Flow<Boolean> {
        return c.dataStore.data.map { preferences ->
            preferences[GAME_CLOUD_SDK_ACCEPTED] ?: gameCloudSDKAcceptedDefault
        }
    }

    /**
     * Reads one snapshot and returns; later changes are not observed.
     */
    suspend fun isGameCloudSDKAcceptedDirect(c: Context): Boolean {
        val preferences = c.dataStore.data.first()
        return preferences[GAME_CLOUD_SDK_ACCEPTED] ?: gameCloudSDKAcceptedDefault
    }

    /**
     * edit is an atomic read-modify-write and suspends until the change has been written to disk.
     */
    suspend fun setGameCloudSDKAccepted(c: Context, gameCloudSDKAccepted: Boolean) {
        c.dataStore.edit {
            it[GAME_CLOUD_SDK_ACCEPTED] = gameCloudSDKAccepted
        }
    }

    fun isTermsPopupAccepted(c: Context): Flow<Boolean> {
        return c.dataStore.data.map { preferences ->
            preferences[TERMS_POPUP_ACCEPTED] ?: termsPopupAcceptedDefault
        }
    }

    suspend fun isTermsPopupAcceptedDirect(c: Context): Boolean {
        val preferences = c.dataStore.data.first()
        return preferences[TERMS_POPUP_ACCEPTED] ?: termsPopupAcceptedDefault
    }

    suspend fun setTermsPopupAccepted(c: Context, termsPopupAccepted: Boolean) {
        c.dataStore.edit {
            it[TERMS_POPUP_ACCEPTED] = termsPopupAccepted
        }
    }


    ///////// Important Mettre à false dans produaction  /////////
    fun isDebugDictionaryKeyVisible(c: Context): Flow<Boolean> {
        return c.dataStore.data.map { preferences ->
            preferences[DEBUG_DICTIONARY_KEY_VISIBILITY] ?: debugDictionaryKeyVisibleDefault
        }
    }

    suspend fun setDebugDictionaryKey(c: Context, showDictionaryKey: Boolean) {
        c.dataStore.edit { it[DEBUG_DICTIONARY_KEY_VISIBILITY] = showDictionaryKey }
    }

    /**
     * An absent value falls back to debugDictionaryKeyVisibleDefault, which is false.
     */
    fun isDebugWvGameActive(c: Context): Flow<Boolean> {
        return c.dataStore.data.map { preferences ->
            preferences[DEBUG_WV_GAME] ?: debugDictionaryKeyVisibleDefault
        }
    }

    suspend fun setDebugWvGame(c: Context, webViewDebuggable: Boolean) {
        c.dataStore.edit { it[DEBUG_WV_GAME] = webViewDebuggable }
    }

    fun userIsProspect(c: Context): Flow<Boolean> {
        return c.dataStore.data.map { preferences ->
            preferences[USER_IS_PROSPECT] ?: userIsProspectDefault
        }
    }

    suspend fun userIsProspectDirect(c: Context): Boolean {
        val preferences = c.dataStore.data.first()
        return preferences[USER_IS_PROSPECT] ?: userIsProspectDefault
    }

    suspend fun setUserIsProspect(c: Context, userIsProspect: Boolean) {
        c.dataStore.edit {
            it[USER_IS_PROSPECT] = userIsProspect
        }
    }

    /////////Erable URL /////////
    fun getTestErableUrlSwitch(c: Context): Flow<Boolean> {
        // No named default here; an absent value reads as false.
        return c.dataStore.data.map { preferences ->
            preferences[TEST_ERABLE_URL] ?: false
        }
    }
    suspend fun switchtoTestErableUrl(c: Context, value: Boolean) {
        c.dataStore.edit { it[TEST_ERABLE_URL] = value }
    }

    // Returns true until the first call, then stores false for later calls
    suspend fun isFirstTimeOpenApp(c: Context): Boolean {
        // An absent key counts as true, so a fresh install gets true on its first call.
        val preferences = c.dataStore.data.first()
        val value = preferences[FIRST_TIME_OPEN_APP] ?: true
        // The write runs on every call, also when false is already stored.
        c.dataStore.edit { it[FIRST_TIME_OPEN_APP] = false }
        return value
    }

    /////////Call test cookie and call test Interceptor URL /////////

    suspend fun getCallTestCookieAndInterceptorUrl(c: Context): String {
        // An empty string stands for "never set", so an unset value and an explicitly stored empty
        // string look the same to callers.
        val preferences = c.dataStore.data.first()
        return preferences[CALL_TEST_COOKIE_AND_INTERCEPTOR] ?: ""
    }
    fun callTestCookieAndInterceptorUrl(c: Context): Flow<String> {
        return c.dataStore.data.map { preferences ->
            preferences[CALL_TEST_COOKIE_AND_INTERCEPTOR] ?: ""
        }
    }
    suspend fun setCallTestCookieAndInterceptorUrl(c: Context, value: String) {
        c.dataStore.edit { it[CALL_TEST_COOKIE_AND_INTERCEPTOR] = value }
    }

    /**
     * Unlike erableUrl, this returns null when nothing is stored instead of the built-in fallback,
     * so callers can tell whether a value was saved.
     */
    suspend fun getErableUrl(c: Context): String? {
        val preferences = c.dataStore.data.first()
        return preferences[ERABLE_URL]
    }

    /**
     * The Flow substitutes the built-in fallback URL while the key is unset.
     */
    fun erableUrl(c: Context): Flow<String> {
        return c.dataStore.data.map { preferences ->
            preferences[ERABLE_URL] ?: "https://config.example/versioning/v1/applications/games"
        }
    }
    suspend fun setErableUrl(c: Context, erableUrl: String) {
        c.dataStore.edit { it[ERABLE_URL] = erableUrl }
    }

}

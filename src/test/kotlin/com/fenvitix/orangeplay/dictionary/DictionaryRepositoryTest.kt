package com.fenvitix.orangeplay.dictionary

import com.apollographql.apollo3.ApolloClient
import com.fenvitix.orangeplay.BuildConfig
import com.fenvitix.orangeplay.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DictionaryRepositoryTest {
    @Test
    fun textsComeFromTheAssetUntilTheServerDictionaryArrives() = runBlocking {
        StandInServer.start()
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Download", DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text))
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR")) // a Turkish device: its upper case of i is a dotted İ
        assertEquals("Download", DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text))
        Locale.setDefault(locale)

        DictionaryRepository.updateDictionary(ApolloClient.Builder().serverUrl(BuildConfig.catalogUrl).build())
        assertEquals("Install", DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text))

        DictionaryRepository.updateDictionary(ApolloClient.Builder().serverUrl("https://games.shop.example/none").build(), debugShowKey = true)
        assertEquals(context.getString(R.string.native_download_text), DictionaryRepository.stringResourceWithPlaceholder(context, R.string.native_download_text))
    }
}

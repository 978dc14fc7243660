package com.orange.accessibilitystatementlibrary

import android.content.Intent
import android.os.Looper
import com.orange.accessibilitystatementlibrary.databinding.ViewStatementBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class StatementViewTest {
    @Test
    fun showsTheDeclarantAndTheAuditReadFromTheDeclarationUrl() {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        val url = "https://play.example/accessibility/report"
        val view = StatementView(app).apply {
            setDeclarant("Orange Play")
            setDeclarationUrl(url)
        }
        val binding = ViewStatementBinding.bind(view)
        val deadline = System.currentTimeMillis() + 10_000
        while (binding.dateTextView.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Orange Play", binding.declarantTextView.text.toString())
        assertEquals("12/03/2024", binding.dateTextView.text.toString())
        assertEquals("RGAA 4.1", binding.referentialTextView.text.toString())
        assertEquals("Android, Kotlin, Jetpack Compose", binding.technologieTextView.text.toString())
        assertEquals("Partiellement conforme", binding.resultTextView.text.toString())
        assertEquals(64, binding.resultProgresBar.progress)
        assertEquals("64 % des critères sont respectés", binding.resultDetailTextView.text.toString())

        binding.buttonSeeMore.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(url, opened.dataString)
    }
}

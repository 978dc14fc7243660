package com.orange.accessibilitystatementlibrary

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.orange.accessibilitystatementlibrary.databinding.ViewStatementBinding
import org.json.JSONObject
import java.net.URL

/**
 * Accessibility statement: the declarant given by the app, and the audit (date, referential,
 * technologies, compliance rate and details) read from the declaration's URL, which "see more" opens.
 */
class StatementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: ViewStatementBinding

    private var declarationUrl: String? = null

    init {
        orientation = VERTICAL
        binding = ViewStatementBinding.inflate(LayoutInflater.from(context), this)
        binding.buttonSeeMore.setOnClickListener {
            declarationUrl?.let { url ->
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }

    fun setDeclarant(declarant: String) {
        binding.declarantTextView.text = declarant
    }

    /** Loads the audit from [url] off the main thread and shows it once read. */
    fun setDeclarationUrl(url: String) {
        declarationUrl = url
        val mainHandler = Handler(Looper.getMainLooper())
        Thread {
            val statement = try {
                JSONObject(URL(url).readText())
            } catch (e: Exception) {
                null
            }
            if (statement != null) mainHandler.post { show(statement) }
        }.start()
    }

    private fun show(statement: JSONObject) {
        val rate = statement.getInt("rate")
        binding.dateTextView.text = statement.getString("date")
        binding.referentialTextView.text = statement.getString("referential")
        val technologies = statement.getJSONArray("technologies")
        binding.technologieTextView.text =
            (0 until technologies.length()).joinToString(", ") { technologies.getString(it) }
        binding.resultTextView.setText(
            when {
                rate >= 100 -> R.string.statement_result_full
                rate >= 50 -> R.string.statement_result_partial
                else -> R.string.statement_result_none
            }
        )
        binding.resultProgresBar.progress = rate
        binding.resultDetailTextView.text = context.getString(R.string.statement_result_detail, rate)
    }
}

/*
 * Displays saved accounts in a RecyclerView list whose rows switch between a normal look and a
 * delete look. A long press on an account kept logged in flips that item's biometricEnabled flag
 * in place and refreshes the row; bind then maps the flag to the delete look. A click reports
 * either onAccountEvent or onScreenSelected to the ScreenListener, depending on that same flag.
 * The row at position 0 takes focus when bound and is remembered, so linkFocusWithHeader can chain
 * keyboard focus with a header view.
 */
package com.orange.authentication.manager

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.authentication.manager.highLevelApi.client.api.ClientAuthenticationApiAnalyticsEvent
import com.orange.authentication.manager.ui.AnalyticsEvent
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.LoginInput

internal class SsoAccountAdapter(private val ssoAccountClickListener: ScreenListener) :
    ListAdapter<LoginInput, SsoAccountAdapter.AccountViewHolder>(
        AccountDiffCallback()
    ) {

    /**
     * Assigned only when position 0 is bound, so linkFocusWithHeader must not run before the first
     * row has been bound.
     */
    private lateinit var firstItem: View

    /**
     * Each rebind of position 0 requests focus again and replaces the remembered view, for example
     * after a notifyItemChanged on that row.
     */
    private fun requestFocusOnFirst(view: View, position: Int) {
        if (position == 0) {
            view.requestFocus()
            firstItem = view
        }
    }

    inner class AccountViewHolder(private val accountBinding: SsoFragmentBinding) :
        RecyclerView.ViewHolder(accountBinding.root) {

        /**
         * Shows the trash icon in place of the chevron on a delete-coloured background;
         * showNormalState reverses this.
         */
        fun showDeleteState() {
            accountBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.was_sdk_colorDelete
                )
            )
            accountBinding.chevron.visibility = View.INVISIBLE
            accountBinding.trash.visibility = View.VISIBLE
        }

        fun showNormalState() {
            accountBinding.root.setBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    android.R.color.transparent
                )
            )
            accountBinding.chevron.visibility = View.VISIBLE
            accountBinding.trash.visibility = View.INVISIBLE
        }

        fun bind(account: LoginInput) {
            accountBinding.setItem(account)
            accountBinding.chevron.chevron()
            accountBinding.trash.setImageResource(ButtonStyles.getTrashIcon())
            accountBinding.logo.setImageResource(ButtonStyles.getAvatarIcon())
            // The avatar is black for accounts kept logged in and grey otherwise.
            val tint = if (account.keepLoggedIn) {
                R.color.was_sdk_black
            } else {
                ButtonStyles.getGrey4Color()
            }
            accountBinding.subtitle.text = account.errorMessage
            // TextUtils.isEmpty covers both null and "", so the subtitle shows only when there is
            // an actual error message.
            accountBinding.subtitle.isHidden = TextUtils.isEmpty(account.errorMessage)
            accountBinding.ssoState.update(false, ButtonStyles.getGrey3Color())
            accountBinding.logo.tint(false, tint)
            // The state indicator shows only for accounts that are not kept logged in.
            accountBinding.ssoState.isHidden = account.keepLoggedIn
            // Here biometricEnabled selects the delete look, and a long press toggles it.
            if (account.biometricEnabled) {
                showDeleteState()
            } else {
                showNormalState()
            }
        }
    }

    /**
     * Create new [RecyclerView] item views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AccountViewHolder(SsoFragmentBinding.inflate(layoutInflater, parent, false))
    }

    fun linkFocusWithHeader(header: View) {
        firstItem.nextFocusUpId = header.id
        header.nextFocusDownId = firstItem.id
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account: LoginInput = getItem(position)
        holder.bind(account)
        // Long press on a logged-in account toggles its delete state
        holder.itemView.setOnLongClickListener {
            if (account.keepLoggedIn) {
                it.context?.let { context ->
                    AnalyticsEvent.Helper.dispatchEvent(
                        ClientAuthenticationApiAnalyticsEvent.EventName.was_appuilong_compte,
                        context
                    )
                }
                // The flag changes on the existing item rather than on a new list, so
                // ListAdapter's diffing cannot notice it and the row is refreshed explicitly.
                account.biometricEnabled = !account.biometricEnabled
                // The position is read when the press happens rather than taken from the bind-time
                // value, because rows can move after binding. During removal or layout it is
                // NO_POSITION, and the refresh is skipped.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) notifyItemChanged(currentPosition)
            }
            true
        }
        holder.itemView.setOnClickListener {
            // account is the item captured at bind time, and its flag decides the route. The
            // position passed is read at click time and can be NO_POSITION.
            if (account.biometricEnabled) {
                ssoAccountClickListener.onAccountEvent(account.login, holder.adapterPosition)
            } else {
                ssoAccountClickListener.onScreenSelected(account)
            }
        }
        // Runs after the listeners are attached, so a focused first row is already clickable.
        requestFocusOnFirst(holder.itemView, position)
    }
}

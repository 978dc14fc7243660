/*
 * Shows saved accounts as a list in which tapping a row toggles its passwordHidden flag and the
 * buttons that depend on it. The adapter tracks the last tapped row in selectedPosition. When
 * another row is tapped, it clears the flag on the previously tapped row. Whenever a new list is
 * submitted, it remaps that selection by item equality. The delete and disconnect buttons report
 * the login and current position to the AuthCallback. The first row's view takes focus on bind and
 * can be chained to a footer through linkFooter.
 */
package com.orange.authentication.manager

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.orange.authentication.manager.ui.ButtonStyles
import com.orange.authentication.manager.ui.LoginInput

class AccountAdapter(private val listener: AuthCallback) :
    ListAdapter<LoginInput, AccountAdapter.AccountViewHolder>(
        AccountDiffCallback()
    ) {
    /**
     * Index of the last tapped row, or -1 when there is none; onCurrentListChanged keeps it in
     * step with list changes.
     */
    var selectedPosition: Int = -1
    private var focusedView: View? = null

    inner class AccountViewHolder(val binding: ManageItemFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun bind(
                account: LoginInput
            ) {
                binding.setItem(account)
                val context = itemView.context
                ButtonStyles.styleSecondaryButton(binding.deleteButton, context)
                ButtonStyles.styleSecondaryButton(binding.disconnectButton, context)
                binding.itemImage.gone()
                binding.avatarImage.setImageResource(ButtonStyles.getAvatarIcon())
                val avatarTint = if (account.keepLoggedIn) R.color.was_sdk_black else ButtonStyles.getGrey4Color()
                binding.itemImage.update(account.passwordHidden)
                binding.avatarImage.tint(false, avatarTint)
                binding.loginText.setText(account.login)
                binding.loginLabel.setText(account.errorMessage)
                binding.loginLabel.isHidden = TextUtils.isEmpty(account.errorMessage)
                binding.stateText.isHidden = account.keepLoggedIn
                // Delete shows only while passwordHidden is true; disconnect also needs
                // keepLoggedIn.
                binding.deleteButton.isHidden = !account.passwordHidden
                binding.disconnectButton.isHidden = !account.passwordHidden || !account.keepLoggedIn
            }

        }

    private fun focusIfFirst(view: View, position: Int) {
        if (position == 0) {
            view.requestFocus()
            focusedView = view
        }
    }

    /**
     * Does nothing until a row at position 0 has been bound, since only focusIfFirst sets
     * focusedView.
     */
    fun linkFooter(footer: View) {
        if (focusedView != null) {
            focusedView!!.nextFocusUpId = footer.id
            footer.nextFocusDownId = focusedView!!.id
        }
    }

    override fun onCurrentListChanged(previousList: MutableList<LoginInput>, currentList: MutableList<LoginInput>) {
        super.onCurrentListChanged(previousList, currentList)
        val selected = previousList.getOrNull(selectedPosition)
        // indexOf matches by equals, so a selected item moved from index 2 to 0 becomes 0, and a
        // removed one gives -1; getOrNull turns a previous -1 into null.
        selectedPosition = if (selected == null) -1 else currentList.indexOf(selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = ManageItemFragmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = getItem(position)

        holder.bind(account)
        holder.itemView.setOnClickListener {
            account.passwordHidden = !account.passwordHidden
            // Clearing the previous row's flag keeps at most one row open, and adapterPosition is
            // read at click time so that moves after binding are respected.
            if (selectedPosition != -1 && holder.adapterPosition != selectedPosition) {
                getItem(selectedPosition).passwordHidden = false
                notifyItemChanged(selectedPosition)
            }
            selectedPosition = holder.adapterPosition
            notifyItemChanged(holder.adapterPosition)
        }
        holder.binding.disconnectButton.setOnClickListener {
                listener.onLoginResult(account.login!!, holder.adapterPosition)
            }
        holder.binding.deleteButton.setOnClickListener {
            listener.onLoginError(account.login!!, holder.adapterPosition)
            notifyItemChanged(holder.adapterPosition)
        }
        focusIfFirst(holder.itemView, position)
    }
}

/*
 * Builds the navigation requests that leave the mobile connect screen. The reset action carries no
 * arguments. The password action wraps its five values in a private NavDirections whose arguments
 * Bundle uses the same keys that PasswordFragmentArgs.fromBundle requires, so the receiving side
 * finds every key. Value-based equals and hashCode let two requests with identical arguments
 * compare equal.
 */
package com.orange.authentication.manager.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.orange.authentication.manager.R

/**
 * The private constructor leaves the companion factories as the only way to use this type.
 */
class MobileConnectFragmentDirections private constructor() {
  companion object {
    fun actionToResetMcFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mc_fragment_to_reset_mc_fragment)

    fun actionMcFragmentToPasswordFragment(
      login: String,
      isRemember: Boolean,
      isEnforced: Boolean,
      isConfirmation: Boolean,
      isTablet: Boolean
    ): NavDirections = ActionMcFragmentToPasswordFragment(login,isRemember,isEnforced, isConfirmation,isTablet)
  }

   private class ActionMcFragmentToPasswordFragment(
    val login: String,
    val isRemember: Boolean,
    val isEnforced: Boolean,
    val isConfirmation: Boolean,
     val isTablet:Boolean
    ) : NavDirections {
     override val actionId: Int get() = R.id.action_mc_fragment_to_password_fragment

     /**
      * Builds a new Bundle on each read, so changing a returned Bundle does not affect later
      * reads.
      */
     override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("login", this.login)
      result.putBoolean("isRemember", this.isRemember)
      result.putBoolean("isEnforced", this.isEnforced)
      result.putBoolean("isConfirmation", this.isConfirmation)
       result.putBoolean("isTablet", this.isTablet)
      return result
     }

     override fun equals(other: Any?): Boolean {
       if (this === other) return true
       if (other == null || other !is ActionMcFragmentToPasswordFragment) return false

       if (login != other.login) return false
       if (isRemember != other.isRemember) return false
       if (isEnforced != other.isEnforced) return false
       if (isConfirmation != other.isConfirmation) return false
       if (isTablet != other.isTablet) return false
       return true
     }

     override fun hashCode(): Int {
         var result = login.hashCode()
         // Each Boolean adds 1 or 0 after a multiply by 31. For example, with h as login's hash,
         // the flags true, false, false, true give ((((h*31+1)*31)*31)*31+1), which wraps silently
         // on Int overflow.
         result = 31 * result + (if (isRemember) 1 else 0)
         result = 31 * result + (if (isEnforced) 1 else 0)
         result = 31 * result + (if (isConfirmation) 1 else 0)
         result = 31 * result + (if (isTablet) 1 else 0)
         return result
     }

       override fun toString(): String {
           return "ActionMcFragmentToPasswordFragment(login=$login, isRemember=$isRemember, isEnforced=$isEnforced, isConfirmation=$isConfirmation, isTablet=$isTablet)"
       }
   }
}

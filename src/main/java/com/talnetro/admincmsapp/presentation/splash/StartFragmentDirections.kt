/*
 * Wraps the start-to-login action id as NavDirections with no arguments; the private constructor
 * leaves the companion factory as the only way in.
 */
package com.talnetro.admincmsapp.presentation.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.talnetro.admincmsapp.R

class StartFragmentDirections private constructor() {
  companion object {
    fun actionStartFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_loginFragment)
  }
}

/*
 * Inflates the start screen, whose layout hosts a NavHostFragment, and on a fresh launch flagged
 * with isFromMainActivity jumps straight to the login destination. The start destination is popped
 * off the back stack as part of that jump.
 */
package com.talnetro.admincmsapp.presentation.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.ActivityStartBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class StartActivity : Hilt_StartActivity() {

    private lateinit var binding: ActivityStartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to false, so a launch without this extra stays on the nav graph's start
        // destination. A recreated activity keeps its restored back stack.
        val isFromMainActivity = intent.getBooleanExtra("isFromMainActivity", false)

        if (isFromMainActivity && savedInstanceState == null) {
            // The as-cast throws if the layout has no NavHostFragment with this id.
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.start_nav_host_fragment) as NavHostFragment
            val navController = navHostFragment.navController
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.startFragment, true)
                .build()
            // Popping up to startFragment inclusively removes it from the back stack, so Back from
            // login does not return to startFragment.
            navController.navigate(R.id.loginFragment, null, navOptions)
        }
    }

}

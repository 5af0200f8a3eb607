/*
 * Splash screen that decides where the app goes at launch. Once the view exists, it gets the nav
 * controller, starts collecting the view model's start events, then asks the view model to check
 * the stored login state. A dashboard event replaces this activity with MainActivity, and a login
 * event moves to the login screen inside the current nav graph.
 */
package com.talnetro.admincmsapp.presentation.splash

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.presentation.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class StartFragment : Hilt_StartFragment() {

    lateinit var navController: NavController
    val viewModel: StartViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_start, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before subscribeFlows, because the collector calls navigate on this lateinit
        // field.
        navController = Navigation.findNavController(view)
        this.subscribeFlows()

        viewModel.whereTo()
    }

    private fun subscribeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, not the view's
            this@StartFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The initial null matches neither branch and is ignored; collection stops below
                // STARTED and resumes when the fragment starts again.
                viewModel.startEventFlow.collect {
                    if (it == StartViewModel.StartEvent.NavigateToDashboardFrag) {
                        startActivity(Intent(requireContext(), MainActivity::class.java))
                        // Finishing removes the splash activity, so pressing back from
                        // MainActivity does not return here.
                        requireActivity().finish()
                    } else if (it == StartViewModel.StartEvent.NavigateToLoginFrag) {
                        navController.navigate(R.id.action_startFragment_to_loginFragment)
                    }
                }
            }
        }
    }
}

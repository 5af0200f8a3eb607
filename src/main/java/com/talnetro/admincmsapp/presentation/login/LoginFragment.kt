/*
 * Runs the login screen: it sends the typed email and password to LoginViewModel when the button
 * is pressed, then reacts to the events the view model emits. onCreateView must set binding before
 * onViewCreated attaches the click listener and starts collecting events. Events show or hide the
 * progress bar and show toasts. A success event also opens MainActivity.
 */
package com.talnetro.admincmsapp.presentation.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.talnetro.admincmsapp.databinding.FragmentLoginBinding
import com.talnetro.admincmsapp.presentation.activities.MainActivity
import com.talnetro.admincmsapp.utils.CommonEvents
import com.talnetro.admincmsapp.utils.CustomToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class LoginFragment : Hilt_LoginFragment() {

    lateinit var binding: FragmentLoginBinding
    private val viewModel by viewModels<LoginViewModel>()
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVars(view)

        // Text is read when the button is clicked, so empty fields are passed on as empty strings.
        binding.loginBtn.setOnClickListener {
            val email = binding.userEmailEt.text.toString()
            val password = binding.userPasswordEt.text.toString()
            viewModel.loginBtnClicked(email, password)
        }
        subscribeFlows()
    }

    private fun initVars(view: View) {
        // Throws IllegalStateException if the view has no NavController.
        navController = Navigation.findNavController(view)
        binding.versionText.text = "Version 4.0"
    }

    private fun subscribeFlows() {
        // Tied to the view's lifecycle, so collection stops when the view is destroyed and binding
        // is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Object events are matched with ==, and events that carry a message are matched with
            // is. Any other event is ignored.
            viewModel.loginEventsFlow.collect { events ->
                if (events == CommonEvents.HideProgressBar) {
                    binding.progressBar.visibility = View.GONE
                } else if (events is CommonEvents.ShowErrorMessage) {
                    CustomToast.showErrorToast(requireContext(), events.msg)
                } else if (events == CommonEvents.ShowProgressBar) {
                    binding.progressBar.visibility = View.VISIBLE
                } else if (events is CommonEvents.ShowSuccessMessage) {
                    CustomToast.showSuccessToast(requireContext(), events.msg)
                    startActivity(Intent(requireContext(), MainActivity::class.java))
                    // Finishing the host activity takes the login screen off the back stack.
                    requireActivity().finish()
                } else if (events is CommonEvents.ShowWarningMessage) {
                    CustomToast.showWarningToast(requireContext(), events.msg)
                }
            }
        }
    }
}

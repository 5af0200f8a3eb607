/*
 * Shows a full-width dialog that lets the user pick one of the user-type codes "W", "L" or "S",
 * starting from the code passed in its navigation arguments. The radio group keeps userType in
 * step with the checked option, the apply button hands that code to the view model, and the dialog
 * closes when the view model emits a dismiss event.
 */
package com.talnetro.admincmsapp.presentation.dashboard.dialogs.userType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talnetro.admincmsapp.R
import com.talnetro.admincmsapp.databinding.FragmentUserTypeDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class UserTypeDialogFragment : Hilt_UserTypeDialogFragment() {

    private lateinit var binding: FragmentUserTypeDialogBinding
    private val viewModel: UserTypeViewModel by viewModels()

    /**
     * Holds the currently chosen code, which is what the apply button sends, so it must track the
     * radio group.
     */
    private var userType: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserTypeDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then; it stretches the dialog
        // to full width while the height follows its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If arguments is null, the let yields null and toString gives the text "null", so no
        // option below gets checked; a bundle without userType makes fromBundle throw instead.
        userType = arguments?.let {
            UserTypeDialogFragmentArgs.fromBundle(it).userType
        }.toString()

        when (userType) {
            "W" -> binding.wasteOption.isChecked = true
            "L" -> binding.liquidOption.isChecked = true
            "S" -> binding.streetOption.isChecked = true
        }

        // The listeners are set after the initial check, so preselecting an option does not fire
        // the change listener; userType already holds that code.
        registerClickEvents()
        subscribeFlows()
    }

    private fun subscribeFlows() {
        // Collecting in the view's lifecycle scope stops the collection when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .userTypeDialogEvent
                .collect {
                    when (it) {
                        UserTypeViewModel.UserTypeDialogEvents.DismissDialog -> dismiss()
                    }
                }
        }
    }

    private fun registerClickEvents() {

        binding.applyChangesBtn.setOnClickListener {
            viewModel.applyChangesBtnClicked(userType)
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.wasteOption -> userType = "W"
                R.id.liquidOption -> userType = "L"
                R.id.streetOption -> userType = "S"
            }
        }
    }
}

/*
 * Relabels the filter dialog's widgets to match the user type that the view model's userType flow
 * emits. collectUserType suspends while the flow stays active, so it must run inside a coroutine.
 * Each emission reads the fragment's binding and resources, so the dialog's view has to exist
 * while this runs.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import android.view.View
import com.talnetro.admincmsapp.R

internal class UserTypeCollector(private val frag: HouseOnMapFilterDialogFrag) {

    suspend fun collectUserType() {
        frag.viewModel.userType.collect {
            // Any value other than "L" or "S" matches no branch and leaves every widget as it was.
            // Neither branch makes the two inputs visible again.
            when (it) {
                "L" -> {
                    frag.binding.selectSegregationTextInput.visibility = View.GONE
                    frag.binding.selectPropertyTextInput.visibility = View.GONE

                    frag.binding.searchView.queryHint =
                        frag.resources.getString(R.string.liquid_waste_id_search)
                    frag.binding.allRadioBtn.text =
                        frag.resources.getString(R.string.all_liquid_waste)
                    frag.binding.onlyScannedHouseRadioBtn.text =
                        frag.resources.getString(R.string.only_scanned_liquid_waste)
                    frag.binding.onlyNotScannedHouseRadioBtn.text =
                        frag.resources.getString(R.string.only_not_scanned_liquid_waste)
                    frag.binding.allWithScanHouseRadioBtn.text =
                        frag.resources.getString(R.string.all_with_scanned_liquid_waste)
                }
                "S" -> {
                    // Type "S" hides the same two inputs and applies the matching street sweeping
                    // strings to the hint and radio buttons.
                    frag.binding.selectSegregationTextInput.visibility = View.GONE
                    frag.binding.selectPropertyTextInput.visibility = View.GONE

                    frag.binding.searchView.queryHint =
                        frag.resources.getString(R.string.street_sweep_id_search)
                    frag.binding.allRadioBtn.text =
                        frag.resources.getString(R.string.all_street_sweeping)
                    frag.binding.onlyScannedHouseRadioBtn.text =
                        frag.resources.getString(R.string.only_scanned_street_sweeping)
                    frag.binding.onlyNotScannedHouseRadioBtn.text =
                        frag.resources.getString(R.string.only_not_scanned_street_sweeping)
                    frag.binding.allWithScanHouseRadioBtn.text =
                        frag.resources.getString(R.string.all_with_scanned_street_sweeping)
                }
            }
        }
    }
}

/*
 * Suspends while passing each address result from the view model to NetworkAddressCollector.
 */
package com.talnetro.admincmsapp.presentation.map

suspend fun MapFragment.collectAddress() {
    viewModel.address.collect(NetworkAddressCollector(this@collectAddress))
}

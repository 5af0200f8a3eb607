/*
 * Wraps a fragment as a function that returns the same instance on every call.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Exposes the given fragment as a no-argument function returning that exact instance.
 */
package com.talnetro.admincmsapp.presentation.map

import androidx.fragment.app.Fragment

class FragmentGetter2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}

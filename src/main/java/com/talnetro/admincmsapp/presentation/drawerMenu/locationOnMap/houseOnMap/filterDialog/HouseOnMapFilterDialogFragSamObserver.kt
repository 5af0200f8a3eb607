/*
 * Turns a plain one-argument function into a LiveData Observer and passes each onChanged value
 * straight to it.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.locationOnMap.houseOnMap.filterDialog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HouseOnMapFilterDialogFragSamObserver(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*>
    {
        return function
    }

    override fun equals(other: Any?): Boolean
    {
        // Through FunctionAdapter, equality and hash code follow the wrapped function, so two
        // adapters around the same function count as the same observer.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int
    {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Called when the data is changed.
     * @param value  The new data
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

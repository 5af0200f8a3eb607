/*
 * Holds the two navigation arguments of the household screen, a flag and a title, and moves them
 * into and out of a Bundle or a SavedStateHandle under the same two keys. Each to-method has a
 * matching static factory that reads the same keys back into a new instance. The factories supply
 * no defaults: a missing key or a null value makes them throw IllegalArgumentException.
 */
package com.talnetro.admincmsapp.presentation.drawerMenu.garbageCollection.householdCollection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HouseholdFragmentArgs(
    val isDumpYardView:Boolean,
    val title:String
):NavArgs {
    /**
     * The keys written here must stay identical to the ones fromBundle reads, or a round trip will
     * fail with a missing-argument exception.
     */
    fun toBundle()= Bundle().apply {
        putBoolean("isDumpYardView", this@HouseholdFragmentArgs.isDumpYardView)
        putString("title", this@HouseholdFragmentArgs.title)
    }

    fun toSavedStateHandle() = SavedStateHandle().also {
        it["isDumpYardView"]=this@HouseholdFragmentArgs.isDumpYardView
        it["title"]=this@HouseholdFragmentArgs.title
    }

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle):HouseholdFragmentArgs{
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader=HouseholdFragmentArgs::class.java.classLoader
           val dumpYard:Boolean
           // getBoolean returns false for an absent key, so containsKey is checked first to tell a
           // missing argument from a real false.
           if(bundle.containsKey("isDumpYardView")){
                dumpYard=bundle.getBoolean("isDumpYardView")
           }
           else{
               throw IllegalArgumentException("Required argument \"isDumpYardView\" is missing and does not have an android:defaultValue")
           }
            val title:String?
            if(bundle.containsKey("title")){
                title=bundle.getString("title")
                // The key can be present but mapped to null, and title is non-null in the
                // constructor, so that case is rejected here.
                if(title==null){
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            }
            else{
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return HouseholdFragmentArgs(dumpYard,title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):HouseholdFragmentArgs{
            val dumpYard:Boolean?
            if(savedStateHandle.contains("isDumpYardView")){
                // contains is true even when the key was stored with a null value, so the value
                // read back is checked again.
                dumpYard=savedStateHandle["isDumpYardView"]
                if(dumpYard==null){
                    throw IllegalArgumentException("Argument \"isDumpYardView\" of type boolean does not support null values")
                }
            }
            else{
                throw IllegalArgumentException("Required argument \"isDumpYardView\" is missing and does not have an android:defaultValue")
            }
            var title:String?
            if(savedStateHandle.contains("title")){
                title=savedStateHandle["title"]
                if(title==null){
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            }
            else{
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return HouseholdFragmentArgs(dumpYard,title)
        }
    }


}

/*
 * Extends the appcompat SearchView: three functions style its inner query EditText, which they
 * find by appcompat's search_src_text id, and one forwards each text change to a lambda.
 */
package com.talnetro.admincmsapp.utils

import android.graphics.Typeface
import android.widget.EditText
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView

fun SearchView.setHintTextColor(color: Int) {
    findViewById<EditText>(R.id.search_src_text).setHintTextColor(color)
}

fun SearchView.setTextColor(color: Int) {
    findViewById<EditText>(R.id.search_src_text).setTextColor(color)
}

fun SearchView.setTypeFace(typeFace: Typeface) {
    findViewById<EditText>(R.id.search_src_text).typeface = typeFace
}

fun SearchView.onQueryTextChanged(listener: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        // Null text is passed on as an empty string. Returning false keeps the SearchView's
        // default handling.
        override fun onQueryTextChange(newText: String?): Boolean {
            listener(newText ?: "")
            return false
        }
    })
}

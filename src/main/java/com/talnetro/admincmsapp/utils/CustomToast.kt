package com.talnetro.admincmsapp.utils

import android.content.Context
import android.widget.Toast

/**
 * Short toasts for the three kinds of message; all three show a plain Toast.
 */
object CustomToast {

    fun showSuccessToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showErrorToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun showWarningToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

package com.talnetro.admincmsapp.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * Dropdown adapter of SpinnerModel rows for AutoCompleteTextView. The layout's root is a TextView
 * that shows the title. The filter never narrows the list, so setting the field's text keeps every
 * item in the dropdown, and a picked item is written into the field as its title.
 */
class SpinnerAdapter(
    private val items: List<SpinnerModel>,
    @LayoutRes private val layout: Int,
    context: Context
) : ArrayAdapter<SpinnerModel>(context, layout, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = items[position].title
        return view
    }

    /** A row's id is its model's id: the house-on-map filter reads the clicked row by it. */
    override fun getItemId(position: Int): Long = items[position].id.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        getView(position, convertView, parent)

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = items
                count = items.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }

        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? SpinnerModel)?.title ?: ""
    }
}

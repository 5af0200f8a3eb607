/*
 * Binds the views of layout from_to_date_emp_filter_layout, whose root is a ScrollView, to nine
 * public fields: a MaterialButton, two EditTexts, two DatePickers, a LinearLayout, a ProgressBar,
 * an AutoCompleteTextView and a TextInputLayout. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Every path ends in bind, which
 * resolves each child by ID in a fixed order and stops at the first absent one. The fields are
 * final, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FromToDateEmpFilterLayoutBinding implements ViewBinding {
    /**
     * Held privately and returned as a ScrollView by getRoot, matching the cast performed in bind.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton applyFilter;

    @NonNull
    public final EditText fromDate;

    @NonNull
    public final DatePicker fromDatepicker;

    /**
     * Found by R.id.parent; this LinearLayout has nothing to do with the ViewGroup parameter also
     * named parent in inflate.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final ProgressBar pbEmpList;

    @NonNull
    public final AutoCompleteTextView selectEmp;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final EditText toDate;

    @NonNull
    public final DatePicker toDatepicker;

    private FromToDateEmpFilterLayoutBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton applyFilter, @NonNull EditText fromDate,
            @NonNull DatePicker fromDatepicker, @NonNull LinearLayout parent,
            @NonNull ProgressBar pbEmpList, @NonNull AutoCompleteTextView selectEmp,
            @NonNull TextInputLayout textInputLayout, @NonNull EditText toDate,
            @NonNull DatePicker toDatepicker) {
        this.rootView = rootView;
        this.applyFilter = applyFilter;
        this.fromDate = fromDate;
        this.fromDatepicker = fromDatepicker;
        this.parent = parent;
        this.pbEmpList = pbEmpList;
        this.selectEmp = selectEmp;
        this.textInputLayout = textInputLayout;
        this.toDate = toDate;
        this.toDatepicker = toDatepicker;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FromToDateEmpFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FromToDateEmpFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false so that it returns the layout's own root,
        // which bind expects, rather than parent. The root is added by hand below, and that needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.from_to_date_emp_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FromToDateEmpFilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in field-name order. For example, if pbEmpList is missing, the first
        // four succeed, id is left as R.id.pbEmpList, and select_emp onward is not searched.
        missingId: {
            id = R.id.apply_filter;
            MaterialButton applyFilter = ViewBindings.findChildViewById(rootView, id);
            if (applyFilter == null) {
                break missingId;
            }

            id = R.id.from_date;
            EditText fromDate = ViewBindings.findChildViewById(rootView, id);
            if (fromDate == null) {
                break missingId;
            }

            id = R.id.from_datepicker;
            DatePicker fromDatepicker = ViewBindings.findChildViewById(rootView, id);
            if (fromDatepicker == null) {
                break missingId;
            }

            id = R.id.parent;
            LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.pbEmpList;
            ProgressBar pbEmpList = ViewBindings.findChildViewById(rootView, id);
            if (pbEmpList == null) {
                break missingId;
            }

            id = R.id.select_emp;
            AutoCompleteTextView selectEmp = ViewBindings.findChildViewById(rootView, id);
            if (selectEmp == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.to_date;
            EditText toDate = ViewBindings.findChildViewById(rootView, id);
            if (toDate == null) {
                break missingId;
            }

            id = R.id.to_datepicker;
            DatePicker toDatepicker = ViewBindings.findChildViewById(rootView, id);
            if (toDatepicker == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root given to bind is not a ScrollView,
            // even if every child was found.
            return new FromToDateEmpFilterLayoutBinding((ScrollView) rootView, applyFilter,
                    fromDate, fromDatepicker, parent, pbEmpList, selectEmp, textInputLayout, toDate,
                    toDatepicker);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception
        // message says which entry the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed, final references to the views of layout from_to_date_emp_gc_type_filter_layout: a
 * ScrollView root plus thirteen children. The children include a RadioGroup and five RadioButtons
 * alongside the date, picker, text-entry and button views. Instances come only from bind, reached
 * directly or through either inflate method. bind checks each required ID, and a single absent
 * child makes it throw rather than return a partly filled binding. Several IDs, such as
 * apply_filter, from_date and to_datepicker, are the same R.id constants that
 * FromToDateEmpFilterLayoutBinding looks up, and they share field names there. The
 * AutoCompleteTextView, however, is autoCompleteSelectEmp here and selectEmp in that class.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.button.MaterialButton;

public final class FromToDateEmpGcTypeFilterLayoutBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; because bind casts to ScrollView, the layout's outer
     * element has to stay one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton applyFilter;

    @NonNull
    public final AutoCompleteTextView autoCompleteSelectEmp;

    @NonNull
    public final EditText fromDate;

    @NonNull
    public final DatePicker fromDatepicker;

    @NonNull
    public final LinearLayout parent;

    /**
     * rbAllRecoed through rbNotSpecified and rgGcType are all required. The binding holds only the
     * view references and records nothing about which button, if any, is checked.
     */
    @NonNull
    public final RadioButton rbAllRecoed;

    @NonNull
    public final RadioButton rbBifurgetedGarbage;

    @NonNull
    public final RadioButton rbMixedGarbage;

    @NonNull
    public final RadioButton rbNotReceivedGarbage;

    @NonNull
    public final RadioButton rbNotSpecified;

    @NonNull
    public final RadioGroup rgGcType;

    @NonNull
    public final EditText toDate;

    @NonNull
    public final DatePicker toDatepicker;

    /**
     * Only bind calls this, after confirming all thirteen children exist, so none of the fields it
     * sets can be null.
     */
    private FromToDateEmpGcTypeFilterLayoutBinding(@NonNull ScrollView rootView,
            @NonNull MaterialButton applyFilter,
            @NonNull AutoCompleteTextView autoCompleteSelectEmp, @NonNull EditText fromDate,
            @NonNull DatePicker fromDatepicker, @NonNull LinearLayout parent,
            @NonNull RadioButton rbAllRecoed, @NonNull RadioButton rbBifurgetedGarbage,
            @NonNull RadioButton rbMixedGarbage, @NonNull RadioButton rbNotReceivedGarbage,
            @NonNull RadioButton rbNotSpecified, @NonNull RadioGroup rgGcType,
            @NonNull EditText toDate, @NonNull DatePicker toDatepicker) {
        this.rootView = rootView;
        this.applyFilter = applyFilter;
        this.autoCompleteSelectEmp = autoCompleteSelectEmp;
        this.fromDate = fromDate;
        this.fromDatepicker = fromDatepicker;
        this.parent = parent;
        this.rbAllRecoed = rbAllRecoed;
        this.rbBifurgetedGarbage = rbBifurgetedGarbage;
        this.rbMixedGarbage = rbMixedGarbage;
        this.rbNotReceivedGarbage = rbNotReceivedGarbage;
        this.rbNotSpecified = rbNotSpecified;
        this.rgGcType = rgGcType;
        this.toDate = toDate;
        this.toDatepicker = toDatepicker;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FromToDateEmpGcTypeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FromToDateEmpGcTypeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that the inflater hands back this layout's root, not
        // parent. Attaching happens in the next step only on request, and a true flag with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.from_to_date_emp_gc_type_filter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FromToDateEmpGcTypeFilterLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Thirteen lookups run in field-name order. Example: if rb_not_specified is absent, nine
        // lookups succeed and the tenth breaks with id = R.id.rb_not_specified. rg_gc_type,
        // to_date and to_datepicker are then never searched.
        missingId: {
            id = R.id.apply_filter;
            MaterialButton applyFilter = ViewBindings.findChildViewById(rootView, id);
            if (applyFilter == null) {
                break missingId;
            }

            id = R.id.autoCompleteSelectEmp;
            AutoCompleteTextView autoCompleteSelectEmp = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteSelectEmp == null) {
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

            id = R.id.rb_all_recoed;
            RadioButton rbAllRecoed = ViewBindings.findChildViewById(rootView, id);
            if (rbAllRecoed == null) {
                break missingId;
            }

            id = R.id.rb_bifurgeted_garbage;
            RadioButton rbBifurgetedGarbage = ViewBindings.findChildViewById(rootView, id);
            if (rbBifurgetedGarbage == null) {
                break missingId;
            }

            id = R.id.rb_mixed_garbage;
            RadioButton rbMixedGarbage = ViewBindings.findChildViewById(rootView, id);
            if (rbMixedGarbage == null) {
                break missingId;
            }

            id = R.id.rb_not_received_garbage;
            RadioButton rbNotReceivedGarbage = ViewBindings.findChildViewById(rootView, id);
            if (rbNotReceivedGarbage == null) {
                break missingId;
            }

            id = R.id.rb_not_specified;
            RadioButton rbNotSpecified = ViewBindings.findChildViewById(rootView, id);
            if (rbNotSpecified == null) {
                break missingId;
            }

            id = R.id.rg_gc_type;
            RadioGroup rgGcType = ViewBindings.findChildViewById(rootView, id);
            if (rgGcType == null) {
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

            // All thirteen children were found by this point; the remaining risk is the cast,
            // which throws ClassCastException if the root is not a ScrollView.
            return new FromToDateEmpGcTypeFilterLayoutBinding((ScrollView) rootView, applyFilter,
                    autoCompleteSelectEmp, fromDate, fromDatepicker, parent, rbAllRecoed,
                    rbBifurgetedGarbage, rbMixedGarbage, rbNotReceivedGarbage, rbNotSpecified,
                    rgGcType, toDate, toDatepicker);
        }
        // Converts the failing numeric id into a readable resource name for the message. Only the
        // first missing view is ever reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds date_filter_layout so callers reach its two text fields, two date pickers and apply button
 * as typed, non-null fields. Inflating and binding are separate steps: inflate builds the tree and
 * hands its root to bind, while bind can also wrap a tree that already exists. bind checks each
 * view in turn and throws on the first one absent, so a half-filled instance is never created.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnetro.admincmsapp.R;

/**
 * Holds the views of date_filter_layout, whose root is a ScrollView: two date fields with their
 * pickers and the apply button.
 */
public final class DateFilterLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed ScrollView because bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnApplyFilter;

  @NonNull
  public final EditText fromDate;

  @NonNull
  public final DatePicker fromDatepicker;

  @NonNull
  public final EditText toDate;

  @NonNull
  public final DatePicker toDatepicker;

  private DateFilterLayoutBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnApplyFilter, @NonNull EditText fromDate,
      @NonNull DatePicker fromDatepicker, @NonNull EditText toDate,
      @NonNull DatePicker toDatepicker) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.fromDate = fromDate;
    this.fromDatepicker = fromDatepicker;
    this.toDate = toDate;
    this.toDatepicker = toDatepicker;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new ScrollView root; passing true would return
    // parent instead.
    View root = inflater.inflate(R.layout.date_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateFilterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.btn_apply_filter;
      MaterialButton btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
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

      // Reached only after all five lookups found their views. A root that is not a ScrollView
      // fails the cast here.
      return new DateFilterLayoutBinding((ScrollView) rootView, btnApplyFilter, fromDate,
          fromDatepicker, toDate, toDatepicker);
    }
    // Example: if from_datepicker is absent, id still holds R.id.from_datepicker and the message
    // ends in id/from_datepicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

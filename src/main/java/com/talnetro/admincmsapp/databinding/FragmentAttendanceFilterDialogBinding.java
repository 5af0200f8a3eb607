/*
 * Gives typed access to eleven children of a filter layout under a ConstraintLayout root: three
 * image views, four text views, a nested ConstraintLayout, an AutoCompleteTextView, a button and a
 * TextInputLayout. inflate builds the tree and hands its root to bind, and bind also works on a
 * tree inflated elsewhere. bind looks the children up in a fixed order and builds the holder only
 * if none is absent; the first absent one ends the walk with a NullPointerException naming its id.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAttendanceFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView calenderIv;

  @NonNull
  public final ImageView calenderIv1;

  @NonNull
  public final ConstraintLayout constraintL;

  /**
   * Although named as a spinner, this is an AutoCompleteTextView, so it is driven through an
   * adapter and its text, not through Spinner selection calls.
   */
  @NonNull
  public final AutoCompleteTextView employeeSpinner;

  /**
   * An AppCompatButton here, while FragmentAttendanceBinding has a filterBtn of type ImageView;
   * the two fields share an id name but not a type or a layout.
   */
  @NonNull
  public final AppCompatButton filterBtn;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final TextInputLayout typesFilterContainer;

  /**
   * Private: the only caller is bind, after it has confirmed that all eleven views exist.
   */
  private FragmentAttendanceFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView calenderIv, @NonNull ImageView calenderIv1,
      @NonNull ConstraintLayout constraintL, @NonNull AutoCompleteTextView employeeSpinner,
      @NonNull AppCompatButton filterBtn, @NonNull ImageView filterIv, @NonNull TextView fromDate,
      @NonNull TextView fromDateTv, @NonNull TextView toDate, @NonNull TextView toDateTv,
      @NonNull TextInputLayout typesFilterContainer) {
    this.rootView = rootView;
    this.calenderIv = calenderIv;
    this.calenderIv1 = calenderIv1;
    this.constraintL = constraintL;
    this.employeeSpinner = employeeSpinner;
    this.filterBtn = filterBtn;
    this.filterIv = filterIv;
    this.fromDate = fromDate;
    this.fromDateTv = fromDateTv;
    this.toDate = toDate;
    this.toDateTv = toDateTv;
    this.typesFilterContainer = typesFilterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's ConstraintLayout root rather than parent,
    // which bind needs for its cast; a non-null parent still determines the layout params the root
    // receives.
    View root = inflater.inflate(R.layout.fragment_attendance_filter_dialog, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the one-argument overload avoids this case by passing
      // null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceFilterDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calenderIv;
      ImageView calenderIv = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv == null) {
        break missingId;
      }

      id = R.id.calenderIv1;
      ImageView calenderIv1 = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv1 == null) {
        break missingId;
      }

      id = R.id.constraintL;
      ConstraintLayout constraintL = ViewBindings.findChildViewById(rootView, id);
      if (constraintL == null) {
        break missingId;
      }

      id = R.id.employeeSpinner;
      AutoCompleteTextView employeeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (employeeSpinner == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      AppCompatButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.filterIv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.fromDateTv;
      TextView fromDateTv = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.toDateTv;
      TextView toDateTv = ViewBindings.findChildViewById(rootView, id);
      if (toDateTv == null) {
        break missingId;
      }

      id = R.id.typesFilterContainer;
      TextInputLayout typesFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (typesFilterContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast then requires rootView to be the
      // ConstraintLayout at the top of this layout.
      return new FragmentAttendanceFilterDialogBinding((ConstraintLayout) rootView, calenderIv,
          calenderIv1, constraintL, employeeSpinner, filterBtn, filterIv, fromDate, fromDateTv,
          toDate, toDateTv, typesFilterContainer);
    }
    // Example: if fromDate is absent but the six views before it exist, id equals R.id.fromDate
    // here and the message names com.talnetro.admincmsapp:id/fromDate; later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

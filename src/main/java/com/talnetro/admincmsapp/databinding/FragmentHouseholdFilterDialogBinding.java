/*
 * Holds typed references to the seventeen views of a filter dialog layout. These are four pairs of
 * TextInputLayout wrappers and AutoCompleteTextView fields, two date TextView pairs, two calendar
 * images, a filter image, a button and a ConstraintLayout. Instances come only from bind, either
 * directly or through inflate, which creates the layout and hands its root to bind. bind checks
 * every id in a fixed order and throws on the first missing one, so a returned binding always has
 * all seventeen references set. getRoot gives back the bound root.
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

/**
 * All fields are final and set once by the private constructor, which only bind calls after every
 * lookup has returned non-null.
 */
public final class FragmentHouseholdFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextInputLayout container is looked up by its own id, separately from the
   * AutoCompleteTextView that follows it; the layout must give both an id, or bind fails.
   */
  @NonNull
  public final TextInputLayout areaFilterContainer;

  @NonNull
  public final AutoCompleteTextView areaSpinner;

  @NonNull
  public final ImageView calenderIv;

  /**
   * calenderIv and calenderIv1 are separate ImageView references with distinct ids; bind requires
   * both to exist.
   */
  @NonNull
  public final ImageView calenderIv1;

  @NonNull
  public final ConstraintLayout constraintL;

  @NonNull
  public final TextInputLayout employeeFilterContainer;

  @NonNull
  public final AutoCompleteTextView employeeSpinner;

  @NonNull
  public final AppCompatButton filterBtn;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView fromDateTv;

  /**
   * toDate and toDateTv mirror the fromDate pair; all four TextViews are required, so removing the
   * to-date views from the layout makes bind throw.
   */
  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toDateTv;

  @NonNull
  public final TextInputLayout wardFilterContainer;

  @NonNull
  public final AutoCompleteTextView wardSpinner;

  @NonNull
  public final TextInputLayout zoneFilterContainer;

  @NonNull
  public final AutoCompleteTextView zoneSpinner;

  private FragmentHouseholdFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout areaFilterContainer, @NonNull AutoCompleteTextView areaSpinner,
      @NonNull ImageView calenderIv, @NonNull ImageView calenderIv1,
      @NonNull ConstraintLayout constraintL, @NonNull TextInputLayout employeeFilterContainer,
      @NonNull AutoCompleteTextView employeeSpinner, @NonNull AppCompatButton filterBtn,
      @NonNull ImageView filterIv, @NonNull TextView fromDate, @NonNull TextView fromDateTv,
      @NonNull TextView toDate, @NonNull TextView toDateTv,
      @NonNull TextInputLayout wardFilterContainer, @NonNull AutoCompleteTextView wardSpinner,
      @NonNull TextInputLayout zoneFilterContainer, @NonNull AutoCompleteTextView zoneSpinner) {
    this.rootView = rootView;
    this.areaFilterContainer = areaFilterContainer;
    this.areaSpinner = areaSpinner;
    this.calenderIv = calenderIv;
    this.calenderIv1 = calenderIv1;
    this.constraintL = constraintL;
    this.employeeFilterContainer = employeeFilterContainer;
    this.employeeSpinner = employeeSpinner;
    this.filterBtn = filterBtn;
    this.filterIv = filterIv;
    this.fromDate = fromDate;
    this.fromDateTv = fromDateTv;
    this.toDate = toDate;
    this.toDateTv = toDateTv;
    this.wardFilterContainer = wardFilterContainer;
    this.wardSpinner = wardSpinner;
    this.zoneFilterContainer = zoneFilterContainer;
    this.zoneSpinner = zoneSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseholdFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseholdFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root rather than parent; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_household_filter_dialog, parent, false);
    // Attaching happens only after inflation and needs a non-null parent; true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseholdFilterDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is updated before each lookup, so a break leaves it holding the failed id. Example: if
    // the first six lookups succeed and employeeSpinner is absent, id is R.id.employeeSpinner and
    // none of the ten lookups after it run.
    missingId: {
      id = R.id.areaFilterContainer;
      // The assignment casts the found view to TextInputLayout, so a view with this id of another
      // class throws ClassCastException here instead of the missing-view exception.
      TextInputLayout areaFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (areaFilterContainer == null) {
        break missingId;
      }

      id = R.id.areaSpinner;
      AutoCompleteTextView areaSpinner = ViewBindings.findChildViewById(rootView, id);
      if (areaSpinner == null) {
        break missingId;
      }

      id = R.id.calenderIv;
      ImageView calenderIv = ViewBindings.findChildViewById(rootView, id);
      if (calenderIv == null) {
        break missingId;
      }

      // Looked up independently of calenderIv; finding one calendar image does not satisfy the
      // other.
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

      id = R.id.employeeFilterContainer;
      TextInputLayout employeeFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (employeeFilterContainer == null) {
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

      id = R.id.wardFilterContainer;
      TextInputLayout wardFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (wardFilterContainer == null) {
        break missingId;
      }

      id = R.id.wardSpinner;
      AutoCompleteTextView wardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wardSpinner == null) {
        break missingId;
      }

      id = R.id.zoneFilterContainer;
      TextInputLayout zoneFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoneFilterContainer == null) {
        break missingId;
      }

      // Final lookup; once it passes, all seventeen locals are non-null.
      id = R.id.zoneSpinner;
      AutoCompleteTextView zoneSpinner = ViewBindings.findChildViewById(rootView, id);
      if (zoneSpinner == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a ConstraintLayout still
      // fails this cast with ClassCastException.
      return new FragmentHouseholdFilterDialogBinding((ConstraintLayout) rootView,
          areaFilterContainer, areaSpinner, calenderIv, calenderIv1, constraintL,
          employeeFilterContainer, employeeSpinner, filterBtn, filterIv, fromDate, fromDateTv,
          toDate, toDateTv, wardFilterContainer, wardSpinner, zoneFilterContainer, zoneSpinner);
    }
    // Resolves the last id set before the break into its resource name, so the message names
    // exactly the first view in lookup order that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

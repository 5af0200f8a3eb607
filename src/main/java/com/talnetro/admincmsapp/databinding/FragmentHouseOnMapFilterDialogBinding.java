/*
 * Holds typed references to the views of a filter dialog layout so callers can reach them without
 * repeated lookups. Callers get an instance from one of the two inflate methods, which create the
 * layout and pass its root to bind, or they call bind directly on a root they already have. bind
 * looks up all twenty-five expected children by id in a fixed order. It builds the object only
 * when every one is found, and otherwise throws an exception naming the first missing id. After
 * construction the references never change, and getRoot returns the root view that was bound.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and non-null, because the private constructor is reached only from
 * bind after every lookup has succeeded. Code holding an instance can therefore use any field
 * without a null check.
 */
public final class FragmentHouseOnMapFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four radio button fields are found by their own ids, separately from the two RadioGroup
   * fields; which group, if any, each button sits in is decided by the layout and is not checked
   * here.
   */
  @NonNull
  public final AppCompatRadioButton allRadioBtn;

  @NonNull
  public final AppCompatRadioButton allWithScanHouseRadioBtn;

  @NonNull
  public final AutoCompleteTextView areaSpinner;

  @NonNull
  public final ImageView calenderIv;

  @NonNull
  public final ConstraintLayout constraintL;

  @NonNull
  public final ConstraintLayout dateConstraint;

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

  @NonNull
  public final AppCompatRadioButton onlyNotScannedHouseRadioBtn;

  @NonNull
  public final AppCompatRadioButton onlyScannedHouseRadioBtn;

  @NonNull
  public final AutoCompleteTextView propertyTypeSpinner;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final ConstraintLayout radioGroupConstraint;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final AutoCompleteTextView segregationSpinner;

  /**
   * Each TextInputLayout field is looked up by its own id, apart from the AutoCompleteTextView
   * fields, so the layout must give both the wrapper and the inner text view an id or bind fails.
   */
  @NonNull
  public final TextInputLayout selectAreaTextInput;

  @NonNull
  public final TextInputLayout selectEmployeeTextInput;

  @NonNull
  public final TextInputLayout selectPropertyTextInput;

  @NonNull
  public final TextInputLayout selectSegregationTextInput;

  @NonNull
  public final TextInputLayout selectWardTextInput;

  @NonNull
  public final AutoCompleteTextView wardSpinner;

  /**
   * Private, so bind is the only way to create an instance; it copies each argument into the field
   * of the same name and does no checking of its own, relying on bind having rejected nulls.
   */
  private FragmentHouseOnMapFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton allRadioBtn,
      @NonNull AppCompatRadioButton allWithScanHouseRadioBtn,
      @NonNull AutoCompleteTextView areaSpinner, @NonNull ImageView calenderIv,
      @NonNull ConstraintLayout constraintL, @NonNull ConstraintLayout dateConstraint,
      @NonNull AutoCompleteTextView employeeSpinner, @NonNull AppCompatButton filterBtn,
      @NonNull ImageView filterIv, @NonNull TextView fromDate, @NonNull TextView fromDateTv,
      @NonNull AppCompatRadioButton onlyNotScannedHouseRadioBtn,
      @NonNull AppCompatRadioButton onlyScannedHouseRadioBtn,
      @NonNull AutoCompleteTextView propertyTypeSpinner, @NonNull RadioGroup radioGroup1,
      @NonNull RadioGroup radioGroup2, @NonNull ConstraintLayout radioGroupConstraint,
      @NonNull SearchView searchView, @NonNull AutoCompleteTextView segregationSpinner,
      @NonNull TextInputLayout selectAreaTextInput,
      @NonNull TextInputLayout selectEmployeeTextInput,
      @NonNull TextInputLayout selectPropertyTextInput,
      @NonNull TextInputLayout selectSegregationTextInput,
      @NonNull TextInputLayout selectWardTextInput, @NonNull AutoCompleteTextView wardSpinner) {
    this.rootView = rootView;
    this.allRadioBtn = allRadioBtn;
    this.allWithScanHouseRadioBtn = allWithScanHouseRadioBtn;
    this.areaSpinner = areaSpinner;
    this.calenderIv = calenderIv;
    this.constraintL = constraintL;
    this.dateConstraint = dateConstraint;
    this.employeeSpinner = employeeSpinner;
    this.filterBtn = filterBtn;
    this.filterIv = filterIv;
    this.fromDate = fromDate;
    this.fromDateTv = fromDateTv;
    this.onlyNotScannedHouseRadioBtn = onlyNotScannedHouseRadioBtn;
    this.onlyScannedHouseRadioBtn = onlyScannedHouseRadioBtn;
    this.propertyTypeSpinner = propertyTypeSpinner;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroupConstraint = radioGroupConstraint;
    this.searchView = searchView;
    this.segregationSpinner = segregationSpinner;
    this.selectAreaTextInput = selectAreaTextInput;
    this.selectEmployeeTextInput = selectEmployeeTextInput;
    this.selectPropertyTextInput = selectPropertyTextInput;
    this.selectSegregationTextInput = selectSegregationTextInput;
    this.selectWardTextInput = selectWardTextInput;
    this.wardSpinner = wardSpinner;
  }

  /**
   * Returns the view given to bind, now typed as ConstraintLayout, for use as the dialog's
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: with a null parent the inflated root gets no layout
   * parameters from a container and is not attached to anything.
   */
  @NonNull
  public static FragmentHouseOnMapFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step, so a view missing from the layout shows up here as the
   * exception thrown by bind.
   */
  @NonNull
  public static FragmentHouseOnMapFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than parent, while a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_house_on_map_filter_dialog, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's root; this branch
    // needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each expected child of rootView by id in declaration order and constructs the binding
   * only if all are found. The first lookup that yields null ends the search, so when several
   * views are missing, only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentHouseOnMapFilterDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id that
    // just failed. Example: if allRadioBtn and allWithScanHouseRadioBtn are found but areaSpinner
    // is not, id equals R.id.areaSpinner at the break and the later twenty-two lookups never run.
    missingId: {
      id = R.id.allRadioBtn;
      // The generic result is cast to the local's declared type on assignment, so a view with this
      // id but of another class throws ClassCastException here rather than the missing-view
      // exception.
      AppCompatRadioButton allRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (allRadioBtn == null) {
        break missingId;
      }

      id = R.id.allWithScanHouseRadioBtn;
      AppCompatRadioButton allWithScanHouseRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (allWithScanHouseRadioBtn == null) {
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

      id = R.id.constraintL;
      ConstraintLayout constraintL = ViewBindings.findChildViewById(rootView, id);
      if (constraintL == null) {
        break missingId;
      }

      id = R.id.dateConstraint;
      ConstraintLayout dateConstraint = ViewBindings.findChildViewById(rootView, id);
      if (dateConstraint == null) {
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

      id = R.id.onlyNotScannedHouseRadioBtn;
      AppCompatRadioButton onlyNotScannedHouseRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlyNotScannedHouseRadioBtn == null) {
        break missingId;
      }

      id = R.id.onlyScannedHouseRadioBtn;
      AppCompatRadioButton onlyScannedHouseRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (onlyScannedHouseRadioBtn == null) {
        break missingId;
      }

      id = R.id.propertyTypeSpinner;
      AutoCompleteTextView propertyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      RadioGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroupConstraint;
      ConstraintLayout radioGroupConstraint = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupConstraint == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.segregationSpinner;
      AutoCompleteTextView segregationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (segregationSpinner == null) {
        break missingId;
      }

      id = R.id.selectAreaTextInput;
      TextInputLayout selectAreaTextInput = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaTextInput == null) {
        break missingId;
      }

      id = R.id.selectEmployeeTextInput;
      TextInputLayout selectEmployeeTextInput = ViewBindings.findChildViewById(rootView, id);
      if (selectEmployeeTextInput == null) {
        break missingId;
      }

      id = R.id.selectPropertyTextInput;
      TextInputLayout selectPropertyTextInput = ViewBindings.findChildViewById(rootView, id);
      if (selectPropertyTextInput == null) {
        break missingId;
      }

      id = R.id.selectSegregationTextInput;
      TextInputLayout selectSegregationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (selectSegregationTextInput == null) {
        break missingId;
      }

      id = R.id.selectWardTextInput;
      TextInputLayout selectWardTextInput = ViewBindings.findChildViewById(rootView, id);
      if (selectWardTextInput == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every local passed to the
      // constructor is non-null.
      id = R.id.wardSpinner;
      AutoCompleteTextView wardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (wardSpinner == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException even though every child was found.
      return new FragmentHouseOnMapFilterDialogBinding((ConstraintLayout) rootView, allRadioBtn,
          allWithScanHouseRadioBtn, areaSpinner, calenderIv, constraintL, dateConstraint,
          employeeSpinner, filterBtn, filterIv, fromDate, fromDateTv, onlyNotScannedHouseRadioBtn,
          onlyScannedHouseRadioBtn, propertyTypeSpinner, radioGroup1, radioGroup2,
          radioGroupConstraint, searchView, segregationSpinner, selectAreaTextInput,
          selectEmployeeTextInput, selectPropertyTextInput, selectSegregationTextInput,
          selectWardTextInput, wardSpinner);
    }
    // Turns the numeric id into its full resource name so the message shows which entry is absent,
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching it get the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

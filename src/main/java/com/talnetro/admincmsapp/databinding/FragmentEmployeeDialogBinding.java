/*
 * Gives typed access to the views of the fragment_employee_dialog layout: an AutoCompleteTextView,
 * an AppCompatButton and a TextInputLayout under a ConstraintLayout root. The inflate overloads
 * build the tree and defer to bind, which rejects the layout with an exception if any of the three
 * is absent.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmployeeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView employeeSpinner;

  @NonNull
  public final AppCompatButton filterBtn;

  @NonNull
  public final TextInputLayout typesFilterContainer;

  private FragmentEmployeeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView employeeSpinner, @NonNull AppCompatButton filterBtn,
      @NonNull TextInputLayout typesFilterContainer) {
    this.rootView = rootView;
    this.employeeSpinner = employeeSpinner;
    this.filterBtn = filterBtn;
    this.typesFilterContainer = typesFilterContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent shapes the root's layout params without attaching it. addView below does
    // the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_employee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in this order. The first null breaks out with id still holding that
    // view's id, so later views are never checked.
    missingId: {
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

      id = R.id.typesFilterContainer;
      TextInputLayout typesFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (typesFilterContainer == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentEmployeeDialogBinding((ConstraintLayout) rootView, employeeSpinner,
          filterBtn, typesFilterContainer);
    }
    // The numeric id is turned back into its resource name, such as
    // package:id/typesFilterContainer, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

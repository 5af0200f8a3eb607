/*
 * Maps the fragment_employee_work_summery layout onto final, typed fields for six child views and
 * a ConstraintLayout root. Construction goes through inflate, which builds the tree and hands it
 * to bind, or through bind on an existing tree. bind validates every view before the private
 * constructor runs, so no field is ever null. getRoot returns the view a caller attaches or hands
 * back as the fragment's content.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class FragmentEmployeeWorkSummeryBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final RecyclerView householdRecyclerView;

  @NonNull
  public final ImageView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout searchConstraint;

  @NonNull
  public final SearchView searchView;

  private FragmentEmployeeWorkSummeryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterBtn, @NonNull RecyclerView householdRecyclerView,
      @NonNull ImageView noDataFound, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout searchConstraint, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.householdRecyclerView = householdRecyclerView;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.searchConstraint = searchConstraint;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeWorkSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeWorkSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. The root is attached by addView when
    // attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_employee_work_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeWorkSummeryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id just before each lookup means the break carries the absent view's id to the error
    // path. Checking follows this order and ends at the first absent view.
    missingId: {
      id = R.id.filterBtn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.householdRecyclerView;
      RecyclerView householdRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (householdRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataFound;
      ImageView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchConstraint;
      ConstraintLayout searchConstraint = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraint == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This runs only with all six children present. A root of another type makes the cast throw
      // ClassCastException.
      return new FragmentEmployeeWorkSummeryBinding((ConstraintLayout) rootView, filterBtn,
          householdRecyclerView, noDataFound, progressBar, searchConstraint, searchView);
    }
    // Example: with filterBtn absent, the block exits at its first check and the message names a
    // resource of the form package:id/filterBtn, whatever else is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to six views in a layout: two image views, a RecyclerView, a progress bar, a
 * ConstraintLayout container and a SearchView. Callers either inflate the layout through inflate,
 * which passes the new root to bind, or bind a root they already hold. bind finds each child by id
 * and builds the object only when all six exist; otherwise it throws with the name of the first
 * missing id.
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

/**
 * The private constructor is called only from bind, so all six public fields are non-null and
 * fixed for the life of the instance.
 */
public final class FragmentHouseholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, not a button class, so only ImageView and View methods such as click
   * listeners apply to it.
   */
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

  private FragmentHouseholdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView filterBtn,
      @NonNull RecyclerView householdRecyclerView, @NonNull ImageView noDataFound,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout searchConstraint,
      @NonNull SearchView searchView) {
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
  public static FragmentHouseholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root even when a parent is given;
    // the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_household, parent, false);
    // Manual attachment needs a non-null parent; passing true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseholdBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order; if progressBar is missing, for example, id is R.id.progressBar
    // at the break and searchConstraint and searchView are never looked up.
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all six children were found.
      return new FragmentHouseholdBinding((ConstraintLayout) rootView, filterBtn,
          householdRecyclerView, noDataFound, progressBar, searchConstraint, searchView);
    }
    // Resolves the failing id to its resource name so the message names the absent view rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

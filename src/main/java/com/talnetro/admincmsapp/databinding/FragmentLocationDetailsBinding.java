/*
 * Binds fragment_location_details, exposing a search field, filter button, household list,
 * empty-data image and progress bar as typed fields. Both inflate overloads build the view tree
 * and finish with bind, which can also be called directly on a tree inflated elsewhere. bind finds
 * the five views in order and either returns a complete binding or throws naming the first absent
 * id.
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
 * Holds the views of fragment_location_details, whose root is a ConstraintLayout. Every field is
 * non-null once an instance exists.
 */
public final class FragmentLocationDetailsBinding implements ViewBinding {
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
  public final SearchView searchView;

  /**
   * Only bind calls this, once all five views have been found.
   */
  private FragmentLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterBtn, @NonNull RecyclerView householdRecyclerView,
      @NonNull ImageView noDataFound, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.householdRecyclerView = householdRecyclerView;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the tree
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater the parent's LayoutParams type, while false keeps the root
    // as the return value.
    View root = inflater.inflate(R.layout.fragment_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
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

      id = R.id.searchView;
      // This is the androidx SearchView, not the framework one. A view of another class under this
      // id makes the typed assignment throw ClassCastException.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentLocationDetailsBinding((ConstraintLayout) rootView, filterBtn,
          householdRecyclerView, noDataFound, progressBar, searchView);
    }
    // If two views are missing, only the earlier one in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_employee_loc_detail layout: a RecyclerView, an ImageView and a ProgressBar
 * under a ConstraintLayout root, each kept in a final field. inflate builds the tree and calls
 * bind. bind throws on the first absent view, so a returned instance never holds a null reference.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class FragmentEmployeeLocDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView householdRecyclerView;

  @NonNull
  public final ImageView noDataFound;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentEmployeeLocDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView householdRecyclerView, @NonNull ImageView noDataFound,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.householdRecyclerView = householdRecyclerView;
    this.noDataFound = noDataFound;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeLocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeLocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to here. addView below attaches the root
    // only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_employee_loc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeLocDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that view's id. Later lookups are skipped, so
    // only one absent view is reported.
    missingId: {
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

      // All three children were found. The cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentEmployeeLocDetailBinding((ConstraintLayout) rootView,
          householdRecyclerView, noDataFound, progressBar);
    }
    // getResourceName gives the readable name, such as package:id/progressBar, so the message
    // identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

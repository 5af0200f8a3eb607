/*
 * Gives typed access to the attendance layout's filter icon, progress bar, recycler list, search
 * container and search field, which sit under a ConstraintLayout root. inflate creates the views
 * and passes the root to bind. bind alone resolves the five children in order and only then
 * constructs the holder, so either all fields are set or an exception naming the first missing id
 * is thrown.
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

public final class FragmentAttendanceBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns this exact
   * ConstraintLayout instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchConstraint;

  @NonNull
  public final SearchView searchView;

  private FragmentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterBtn, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout searchConstraint,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchConstraint = searchConstraint;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the returned view even when parent is
    // given, so bind sees the layout root and its cast holds; the parent, if non-null, still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null; the single-argument inflate never reaches here because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filterBtn;
      ImageView filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast happens after the lookups, so a root of the wrong type that still has all five
      // ids surfaces as ClassCastException rather than the missing-id message.
      return new FragmentAttendanceBinding((ConstraintLayout) rootView, filterBtn, progressBar,
          recyclerView, searchConstraint, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dashboard layout's four children to final fields alongside the ConstraintLayout root:
 * a recycler list, a progress bar, a pull-to-refresh container and a title text view. inflate
 * creates the tree and passes it to bind. bind checks the four ids in order and constructs the
 * holder only when all are found; otherwise it throws, naming the first missing id.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView userTypeTitle;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dashboardRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView userTypeTitle) {
    this.rootView = rootView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.userTypeTitle = userTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout root, not parent, so bind
    // receives the right view; a non-null parent still determines its layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dashboardRecyclerView;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.userTypeTitle;
      TextView userTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTitle == null) {
        break missingId;
      }

      // The cast comes after the four lookups, so a root that is not a ConstraintLayout but holds
      // all four ids throws ClassCastException here.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardRecyclerView,
          progressBar, swipeRefresh, userTypeTitle);
    }
    // Example: if swipeRefresh is absent, the first two lookups succeed and id is
    // R.id.swipeRefresh. userTypeTitle is never looked up, and the message names
    // com.talnetro.admincmsapp:id/swipeRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_start layout: inflate builds the tree, and bind checks that its single nav
 * host container exists. bind then returns an instance holding that container and the root, or
 * throws naming the missing id.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

/**
 * Binding for activity_start: a ConstraintLayout root holding the start nav host.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView startNavHostFragment;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView startNavHostFragment) {
    this.rootView = rootView;
    this.startNavHostFragment = startNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and its root's layout_ attributes get
    // no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // With only one lookup, the error path below can only ever name start_nav_host_fragment.
    missingId: {
      id = R.id.start_nav_host_fragment;
      FragmentContainerView startNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (startNavHostFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityStartBinding((ConstraintLayout) rootView, startNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

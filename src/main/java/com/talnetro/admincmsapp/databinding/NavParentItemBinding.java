/*
 * Binds the nav_parent_item layout, rooted in a ConstraintLayout, to seven child views: a
 * Guideline, a RecyclerView, a nested ConstraintLayout, two ImageViews, a TextView and a plain
 * View. The inflate overloads inflate the layout unattached and pass the root to bind. bind checks
 * the seven ids in declaration order and constructs the binding only when all are found. The
 * RecyclerView and the inner ConstraintLayout are exposed as fields, with no setup done on them
 * here.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class NavParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RecyclerView navChildRecyclerView;

  /**
   * Looked up by its own id under the root; it is separate from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final ImageView parentIconIv;

  @NonNull
  public final TextView parentTitleTv;

  @NonNull
  public final ImageView parentUpDownIv;

  @NonNull
  public final View view1;

  private NavParentItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull RecyclerView navChildRecyclerView, @NonNull ConstraintLayout parentConstraint,
      @NonNull ImageView parentIconIv, @NonNull TextView parentTitleTv,
      @NonNull ImageView parentUpDownIv, @NonNull View view1) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.navChildRecyclerView = navChildRecyclerView;
    this.parentConstraint = parentConstraint;
    this.parentIconIv = parentIconIv;
    this.parentTitleTv = parentTitleTv;
    this.parentUpDownIv = parentUpDownIv;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the item root comes back; a true attachToParent adds it by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.nav_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavParentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A miss at any step breaks out with id set to that step's id; for example, a missing
    // parentIconIv stops the checks before parentTitleTv, parentUpDownIv and view1.
    missingId: {
      id = R.id.guideline2;
      // Even this Guideline is required: a layout without guideline2 fails here like any other
      // missing view.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.navChildRecyclerView;
      RecyclerView navChildRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (navChildRecyclerView == null) {
        break missingId;
      }

      id = R.id.parentConstraint;
      ConstraintLayout parentConstraint = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraint == null) {
        break missingId;
      }

      id = R.id.parentIconIv;
      ImageView parentIconIv = ViewBindings.findChildViewById(rootView, id);
      if (parentIconIv == null) {
        break missingId;
      }

      id = R.id.parentTitleTv;
      TextView parentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleTv == null) {
        break missingId;
      }

      id = R.id.parentUpDownIv;
      ImageView parentUpDownIv = ViewBindings.findChildViewById(rootView, id);
      if (parentUpDownIv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast requires the root to be a
      // ConstraintLayout.
      return new NavParentItemBinding((ConstraintLayout) rootView, guideline2,
          navChildRecyclerView, parentConstraint, parentIconIv, parentTitleTv, parentUpDownIv,
          view1);
    }
    // getResourceName turns the recorded id into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

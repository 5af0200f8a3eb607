/*
 * Binds the nav_child_item layout, rooted in a ConstraintLayout, to its TextView childTitleTv and
 * a plain View view2. The inflate overloads produce the root and hand it to bind. bind requires
 * both ids under the root and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class NavChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView childTitleTv;

  /**
   * Typed only as View, so callers get the base View API and would need a cast for anything more
   * specific.
   */
  @NonNull
  public final View view2;

  private NavChildItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView childTitleTv,
      @NonNull View view2) {
    this.rootView = rootView;
    this.childTitleTv = childTitleTv;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the child item root is returned; when attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.nav_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // childTitleTv is checked before view2, so if both are absent the message names childTitleTv's
    // id.
    missingId: {
      id = R.id.childTitleTv;
      TextView childTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (childTitleTv == null) {
        break missingId;
      }

      id = R.id.view2;
      // Any view type satisfies this lookup, since the result is used only as a View.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new NavChildItemBinding((ConstraintLayout) rootView, childTitleTv, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

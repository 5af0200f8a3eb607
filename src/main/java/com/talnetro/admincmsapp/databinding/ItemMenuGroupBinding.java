/*
 * Binds the item_menu_group layout, rooted in a ConstraintLayout, to one TextView and two
 * ImageViews. The inflate overloads inflate the layout unattached, optionally add it to a parent,
 * and pass the root to bind. bind checks chapter_tv, ivIndicator and ivMenuIcon in that order and
 * builds an instance only when all three exist, so the public fields of any instance are non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class ItemMenuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterTv;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivMenuIcon;

  private ItemMenuGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chapterTv,
      @NonNull ImageView ivIndicator, @NonNull ImageView ivMenuIcon) {
    this.rootView = rootView;
    this.chapterTv = chapterTv;
    this.ivIndicator = ivIndicator;
    this.ivMenuIcon = ivMenuIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects; attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out with id holding that view's id; for example, if ivIndicator is
    // missing the checks stop there and ivMenuIcon is never looked up.
    missingId: {
      // The id here is chapter_tv while the field is chapterTv, so this lookup follows the
      // layout's id, not the field name.
      id = R.id.chapter_tv;
      TextView chapterTv = ViewBindings.findChildViewById(rootView, id);
      if (chapterTv == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivMenuIcon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemMenuGroupBinding((ConstraintLayout) rootView, chapterTv, ivIndicator,
          ivMenuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

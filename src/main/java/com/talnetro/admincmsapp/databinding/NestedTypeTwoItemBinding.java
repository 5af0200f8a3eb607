/*
 * Holds typed references to the nested_type_two_item layout: a ConstraintLayout root with a
 * MaterialCardView and two TextViews. inflate creates the views from the layout and passes the
 * root to bind. bind finds the card, then the count, then the title, and builds the binding only
 * when all three exist. A missing child ends bind with a NullPointerException that names that
 * child's resource id.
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
import com.google.android.material.card.MaterialCardView;

public final class NestedTypeTwoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView garbageTypeCard;

  @NonNull
  public final TextView garbageTypeCount;

  @NonNull
  public final TextView garbageTypeTitle;

  private NestedTypeTwoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView garbageTypeCard, @NonNull TextView garbageTypeCount,
      @NonNull TextView garbageTypeTitle) {
    this.rootView = rootView;
    this.garbageTypeCard = garbageTypeCard;
    this.garbageTypeCount = garbageTypeCount;
    this.garbageTypeTitle = garbageTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedTypeTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedTypeTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never attaches the root itself. Only the
    // attachToParent branch adds it, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.nested_type_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedTypeTwoItemBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump to one shared error path, and id carries the
    // failing id there.
    int id;
    missingId: {
      id = R.id.garbageTypeCard;
      MaterialCardView garbageTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCard == null) {
        break missingId;
      }

      id = R.id.garbageTypeCount;
      TextView garbageTypeCount = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCount == null) {
        break missingId;
      }

      id = R.id.garbageTypeTitle;
      TextView garbageTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new NestedTypeTwoItemBinding((ConstraintLayout) rootView, garbageTypeCard,
          garbageTypeCount, garbageTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

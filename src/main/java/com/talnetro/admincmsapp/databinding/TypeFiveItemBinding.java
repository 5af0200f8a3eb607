/*
 * Wraps the type_five_item layout: a MaterialCardView root holding one ImageView. inflate creates
 * the views and calls bind, and bind can also take a card inflated elsewhere. bind requires the
 * ImageView to be present and throws otherwise.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.card.MaterialCardView;

public final class TypeFiveItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  private TypeFiveItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the card, while the attachToParent
    // flag alone decides whether the card is added to it.
    View root = inflater.inflate(R.layout.type_five_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFiveItemBinding bind(@NonNull View rootView) {
    // With only one child, any failure here always names the imageView id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView, otherwise a ClassCastException
      // is thrown.
      return new TypeFiveItemBinding((MaterialCardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

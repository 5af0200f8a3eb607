/*
 * Holds typed references to the count text, icon and title inside a card layout. The holder comes
 * from bind, called on a view tree that already exists or by inflate, which creates the tree first
 * and then hands it to bind. Lookups run in a fixed order, and the first absent child stops
 * construction with a NullPointerException naming that id, so a half-filled holder is never
 * returned.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.card.MaterialCardView;

public final class EachMapIndicatorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView indicatorCount;

  @NonNull
  public final ImageView indicatorIcon;

  @NonNull
  public final TextView indicatorTitle;

  private EachMapIndicatorBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView indicatorCount, @NonNull ImageView indicatorIcon,
      @NonNull TextView indicatorTitle) {
    this.rootView = rootView;
    this.indicatorCount = indicatorCount;
    this.indicatorIcon = indicatorIcon;
    this.indicatorTitle = indicatorTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EachMapIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachMapIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.each_map_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachMapIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.indicatorCount;
      TextView indicatorCount = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCount == null) {
        break missingId;
      }

      id = R.id.indicatorIcon;
      ImageView indicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIcon == null) {
        break missingId;
      }

      id = R.id.indicatorTitle;
      TextView indicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the card at the top of the layout; passing a child or another
      // container with the same ids gets past the lookups and then fails here with
      // ClassCastException.
      return new EachMapIndicatorBinding((MaterialCardView) rootView, indicatorCount, indicatorIcon,
          indicatorTitle);
    }
    // Example: with indicatorCount and indicatorIcon present but indicatorTitle absent, id still
    // holds R.id.indicatorTitle, so the message ends in
    // com.talnetro.admincmsapp:id/indicatorTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated card layout and hands out typed references to its three text views, so
 * callers do not repeat id lookups. Both inflate overloads end in bind, which finds each child by
 * id, stops at the first absent one and throws with that id's resource name; otherwise it builds
 * the holder around the card root. All fields are final once built, and getRoot returns the same
 * card that bind received.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.card.MaterialCardView;

public final class EachLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView count1;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView employeeName;

  private EachLocationDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView count1, @NonNull TextView countTv, @NonNull TextView employeeName) {
    this.rootView = rootView;
    this.count1 = count1;
    this.countTv = countTv;
    this.employeeName = employeeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EachLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the card itself rather than
    // the parent, which bind needs for its cast, while a non-null parent still supplies matching
    // layout params; attaching afterwards by hand requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.each_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachLocationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.count1;
      TextView count1 = ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      return new EachLocationDetailsBinding((MaterialCardView) rootView, count1, countTv,
          employeeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

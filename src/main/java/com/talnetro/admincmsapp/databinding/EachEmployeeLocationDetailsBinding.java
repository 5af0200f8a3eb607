/*
 * Holds references to the six child views of the each_employee_location_details layout: two
 * date-time text fields, two address text fields, an inner card and a marker image. inflate
 * produces the layout root, and bind looks up the six ids in field order. bind builds the binding
 * only when all six exist and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class EachEmployeeLocationDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final TextView houseAddressTv;

  /**
   * Found by id beneath the root, so it is a card inside the root card, not the view that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView locationCard;

  @NonNull
  public final ImageView locationMarker;

  /**
   * Called only from bind once all six lookups have succeeded; it stores the arguments without
   * checking them.
   */
  private EachEmployeeLocationDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dateTime, @NonNull TextView dateTimeTv, @NonNull TextView houseAddress,
      @NonNull TextView houseAddressTv, @NonNull MaterialCardView locationCard,
      @NonNull ImageView locationMarker) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.dateTimeTv = dateTimeTv;
    this.houseAddress = houseAddress;
    this.houseAddressTv = houseAddressTv;
    this.locationCard = locationCard;
    this.locationMarker = locationMarker;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller places getRoot in a hierarchy.
   */
  @NonNull
  public static EachEmployeeLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachEmployeeLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for it; false keeps the layout
    // root as the value handed to bind. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.each_employee_location_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id. For example, if houseAddress is missing, the lookups end at the
   * third id, and the already-found dateTime and dateTimeTv are discarded with no binding made.
   */
  @NonNull
  public static EachEmployeeLocationDetailsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.dateTime;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.houseAddress;
      TextView houseAddress = ViewBindings.findChildViewById(rootView, id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.houseAddressTv;
      TextView houseAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (houseAddressTv == null) {
        break missingId;
      }

      id = R.id.locationCard;
      MaterialCardView locationCard = ViewBindings.findChildViewById(rootView, id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.locationMarker;
      ImageView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView and throws ClassCastException
      // otherwise; arguments follow the constructor's parameter order.
      return new EachEmployeeLocationDetailsBinding((MaterialCardView) rootView, dateTime,
          dateTimeTv, houseAddress, houseAddressTv, locationCard, locationMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the failing id, so the message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

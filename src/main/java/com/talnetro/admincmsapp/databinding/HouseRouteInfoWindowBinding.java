/*
 * Holds typed references to the views of the house_route_info_window layout so callers can reach
 * each one without repeated lookups. Either inflate overload inflates the layout and hands its
 * root to bind, which finds twenty child views by id and passes them with the root to the private
 * constructor. bind can also be called directly on a root that was inflated elsewhere. Because
 * bind returns only after every lookup succeeds, each public field of a returned instance refers
 * to a view found under that root, and getRoot returns the root itself.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class HouseRouteInfoWindowBinding implements ViewBinding {
  /**
   * The root the views were found under, cast to LinearLayout in bind; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView here; the other nineteen fields are TextViews, each bound to the id of the
   * same name.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView dryWaste;

  @NonNull
  public final TextView dryWasteTv;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView employeeNameTv;

  @NonNull
  public final TextView garbageType;

  @NonNull
  public final TextView garbageTypeTv;

  @NonNull
  public final TextView referenceId;

  @NonNull
  public final TextView referenceIdTv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView totalWaste;

  @NonNull
  public final TextView totalWasteTv;

  @NonNull
  public final TextView useName;

  @NonNull
  public final TextView vehicleNo;

  @NonNull
  public final TextView vehicleNoTv;

  @NonNull
  public final TextView wetWaste;

  @NonNull
  public final TextView wetWasteTv;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only once every view
   * has been found; the argument order must match the order bind passes them.
   */
  private HouseRouteInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeView, @NonNull TextView date, @NonNull TextView dateTv,
      @NonNull TextView dryWaste, @NonNull TextView dryWasteTv, @NonNull TextView employeeName,
      @NonNull TextView employeeNameTv, @NonNull TextView garbageType,
      @NonNull TextView garbageTypeTv, @NonNull TextView referenceId,
      @NonNull TextView referenceIdTv, @NonNull TextView time, @NonNull TextView timeTv,
      @NonNull TextView totalWaste, @NonNull TextView totalWasteTv, @NonNull TextView useName,
      @NonNull TextView vehicleNo, @NonNull TextView vehicleNoTv, @NonNull TextView wetWaste,
      @NonNull TextView wetWasteTv) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.date = date;
    this.dateTv = dateTv;
    this.dryWaste = dryWaste;
    this.dryWasteTv = dryWasteTv;
    this.employeeName = employeeName;
    this.employeeNameTv = employeeNameTv;
    this.garbageType = garbageType;
    this.garbageTypeTv = garbageTypeTv;
    this.referenceId = referenceId;
    this.referenceIdTv = referenceIdTv;
    this.time = time;
    this.timeTv = timeTv;
    this.totalWaste = totalWaste;
    this.totalWasteTv = totalWasteTv;
    this.useName = useName;
    this.vehicleNo = vehicleNo;
    this.vehicleNoTv = vehicleNoTv;
    this.wetWaste = wetWaste;
    this.wetWasteTv = wetWasteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @NonNull
  public static HouseRouteInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so the root gets layout params from it; attach is always
   * false, so the inflater returns the layout's own root rather than parent, and attaching is done
   * by hand. If attachToParent is true, parent must be non-null, since addView is called on it
   * directly.
   */
  @NonNull
  public static HouseRouteInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_route_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one missing, so later ids are not
   * checked once one fails. Throws NullPointerException for a missing view, or ClassCastException
   * at the cast if rootView is not a LinearLayout.
   */
  @NonNull
  public static HouseRouteInfoWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any break leaves this block with id still holding the id of the view that failed; only a
    // full pass reaches the return inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dryWaste;
      TextView dryWaste = ViewBindings.findChildViewById(rootView, id);
      if (dryWaste == null) {
        break missingId;
      }

      id = R.id.dryWasteTv;
      TextView dryWasteTv = ViewBindings.findChildViewById(rootView, id);
      if (dryWasteTv == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employeeNameTv;
      TextView employeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameTv == null) {
        break missingId;
      }

      id = R.id.garbageType;
      TextView garbageType = ViewBindings.findChildViewById(rootView, id);
      if (garbageType == null) {
        break missingId;
      }

      id = R.id.garbageTypeTv;
      TextView garbageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeTv == null) {
        break missingId;
      }

      id = R.id.referenceId;
      TextView referenceId = ViewBindings.findChildViewById(rootView, id);
      if (referenceId == null) {
        break missingId;
      }

      id = R.id.referenceIdTv;
      TextView referenceIdTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceIdTv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.totalWaste;
      TextView totalWaste = ViewBindings.findChildViewById(rootView, id);
      if (totalWaste == null) {
        break missingId;
      }

      id = R.id.totalWasteTv;
      TextView totalWasteTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWasteTv == null) {
        break missingId;
      }

      id = R.id.useName;
      TextView useName = ViewBindings.findChildViewById(rootView, id);
      if (useName == null) {
        break missingId;
      }

      id = R.id.vehicleNo;
      TextView vehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNo == null) {
        break missingId;
      }

      id = R.id.vehicleNoTv;
      TextView vehicleNoTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNoTv == null) {
        break missingId;
      }

      id = R.id.wetWaste;
      TextView wetWaste = ViewBindings.findChildViewById(rootView, id);
      if (wetWaste == null) {
        break missingId;
      }

      id = R.id.wetWasteTv;
      TextView wetWasteTv = ViewBindings.findChildViewById(rootView, id);
      if (wetWasteTv == null) {
        break missingId;
      }

      // Reached only with all twenty views non-null.
      return new HouseRouteInfoWindowBinding((LinearLayout) rootView, closeView, date, dateTv,
          dryWaste, dryWasteTv, employeeName, employeeNameTv, garbageType, garbageTypeTv,
          referenceId, referenceIdTv, time, timeTv, totalWaste, totalWasteTv, useName, vehicleNo,
          vehicleNoTv, wetWaste, wetWasteTv);
    }
    // Turns the failing id into its resource name for the message; for example, if the date view
    // were missing, id would equal R.id.date and the message would end with a name ending in
    // id/date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an attendance card with nineteen named children: eleven text views, three image views, two
 * nested constraint layouts, two guidelines and one plain view. Callers either inflate the card
 * through inflate, optionally attaching it to a parent, or pass an existing card to bind. Both
 * routes end in one bind call, which resolves every child by id in the same order as the fields.
 * If all are found, the private constructor stores them in final public fields next to the card
 * root, so one holder stays tied to one card. The first absent id stops the walk and is reported
 * in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.card.MaterialCardView;

public final class EachWorkerAttendanceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as MaterialCardView so callers get the
   * card API without casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ImageView employeeRouteIv;

  @NonNull
  public final TextView employeeRouteTv;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ConstraintLayout firstConstraint;

  /**
   * A Guideline draws nothing, yet bind still demands it, so deleting either guideline from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView houseRouteIv;

  @NonNull
  public final TextView houseRouteTv;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vehicleNumberTv;

  @NonNull
  public final TextView vehicleType;

  @NonNull
  public final TextView vehicleTypeTv;

  /**
   * Typed as plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so the only way to obtain a holder is through bind, which calls this only after every
   * argument was found under the same card.
   */
  private EachWorkerAttendanceBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull TextView employeeName, @NonNull ImageView employeeRouteIv,
      @NonNull TextView employeeRouteTv, @NonNull TextView endDate, @NonNull TextView endDateTv,
      @NonNull ConstraintLayout firstConstraint, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView houseRouteIv,
      @NonNull TextView houseRouteTv, @NonNull ConstraintLayout secondConstraint,
      @NonNull TextView startDate, @NonNull TextView startDateTv, @NonNull TextView vehicleNumber,
      @NonNull TextView vehicleNumberTv, @NonNull TextView vehicleType,
      @NonNull TextView vehicleTypeTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.employeeName = employeeName;
    this.employeeRouteIv = employeeRouteIv;
    this.employeeRouteTv = employeeRouteTv;
    this.endDate = endDate;
    this.endDateTv = endDateTv;
    this.firstConstraint = firstConstraint;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.houseRouteIv = houseRouteIv;
    this.houseRouteTv = houseRouteTv;
    this.secondConstraint = secondConstraint;
    this.startDate = startDate;
    this.startDateTv = startDateTv;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberTv = vehicleNumberTv;
    this.vehicleType = vehicleType;
    this.vehicleTypeTv = vehicleTypeTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the card is left detached and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static EachWorkerAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachWorkerAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the card itself instead of parent, and bind must
    // receive the card; parent, when given, still supplies the layout params type. Attachment is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.each_worker_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachWorkerAttendanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every lookup sits inside this labeled block; a break jumps past the constructor call
    // straight to the error path below, with id left at the value that failed.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      // Ids in this layout mix underscore and camel styles, but the field names are camel case
      // throughout, so a search for employee_route_iv finds only the R.id reference.
      id = R.id.employee_route_iv;
      ImageView employeeRouteIv = ViewBindings.findChildViewById(rootView, id);
      if (employeeRouteIv == null) {
        break missingId;
      }

      id = R.id.employee_route_tv;
      TextView employeeRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (employeeRouteTv == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDateTv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.firstConstraint;
      ConstraintLayout firstConstraint = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraint == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.house_route_iv;
      ImageView houseRouteIv = ViewBindings.findChildViewById(rootView, id);
      if (houseRouteIv == null) {
        break missingId;
      }

      id = R.id.house_route_tv;
      TextView houseRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (houseRouteTv == null) {
        break missingId;
      }

      id = R.id.secondConstraint;
      ConstraintLayout secondConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraint == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.startDateTv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      TextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      id = R.id.vehicleNumberTv;
      TextView vehicleNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberTv == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vehicleTypeTv;
      TextView vehicleTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the cast of rootView then
      // requires it to be the card at the layout's top, or it throws ClassCastException.
      return new EachWorkerAttendanceBinding((MaterialCardView) rootView, arrow, employeeName,
          employeeRouteIv, employeeRouteTv, endDate, endDateTv, firstConstraint, guideline2,
          guideline3, houseRouteIv, houseRouteTv, secondConstraint, startDate, startDateTv,
          vehicleNumber, vehicleNumberTv, vehicleType, vehicleTypeTv, viewLine);
    }
    // Example: if the layout loses view_line while the other eighteen remain, the walk runs to its
    // last step, id equals R.id.view_line, and the message names
    // com.talnetro.admincmsapp:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds references to the views of the each_employee_idle_time layout: an arrow and a route icon,
 * name, date, location and idle-time text fields, two ConstraintLayouts and two Guidelines.
 * inflate builds the layout and passes its root to bind. bind looks up each required id in field
 * order and then calls the private constructor. The first id not found ends the lookups, and bind
 * throws a NullPointerException naming it. The root view must be a MaterialCardView because bind
 * casts it.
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

public final class EachEmployeeIdleTimeBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ConstraintLayout firstConstraint;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView icnRoute;

  /**
   * The field and the id both carry the trailing 1 while its partner is idleTimeTv; bind looks up
   * R.id.idleTime1, so the layout id must keep exactly that name.
   */
  @NonNull
  public final TextView idleTime1;

  @NonNull
  public final TextView idleTimeTv;

  @NonNull
  public final TextView lastLocation;

  @NonNull
  public final TextView lastLocationTv;

  @NonNull
  public final TextView locationRouteTv;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final TextView startLocationTv;

  /**
   * Called only from bind, after all eighteen child views have been found; it stores each one
   * without further checks.
   */
  private EachEmployeeIdleTimeBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull TextView employeeName, @NonNull TextView endDate, @NonNull TextView endDateTv,
      @NonNull ConstraintLayout firstConstraint, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ImageView icnRoute, @NonNull TextView idleTime1,
      @NonNull TextView idleTimeTv, @NonNull TextView lastLocation,
      @NonNull TextView lastLocationTv, @NonNull TextView locationRouteTv,
      @NonNull ConstraintLayout secondConstraint, @NonNull TextView startDate,
      @NonNull TextView startDateTv, @NonNull TextView startLocation,
      @NonNull TextView startLocationTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.employeeName = employeeName;
    this.endDate = endDate;
    this.endDateTv = endDateTv;
    this.firstConstraint = firstConstraint;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.icnRoute = icnRoute;
    this.idleTime1 = idleTime1;
    this.idleTimeTv = idleTimeTv;
    this.lastLocation = lastLocation;
    this.lastLocationTv = lastLocationTv;
    this.locationRouteTv = locationRouteTv;
    this.secondConstraint = secondConstraint;
    this.startDate = startDate;
    this.startDateTv = startDateTv;
    this.startLocation = startLocation;
    this.startLocationTv = startLocationTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and nothing is attached; the
   * caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static EachEmployeeIdleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachEmployeeIdleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create params for parent yet
    // still return the layout's own root, which bind needs. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.each_employee_idle_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order from arrow to startLocationTv and reports only the first absent one.
   * For example, a layout missing both icnRoute and lastLocation fails naming icnRoute, the eighth
   * lookup. It also accepts any tree that has these ids, not only one from inflate.
   */
  @NonNull
  public static EachEmployeeIdleTimeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // id is written before each lookup so that after a break it names the failing view; until then
    // each found view stays in its own local for the final constructor call.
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

      id = R.id.icnRoute;
      ImageView icnRoute = ViewBindings.findChildViewById(rootView, id);
      if (icnRoute == null) {
        break missingId;
      }

      id = R.id.idleTime1;
      TextView idleTime1 = ViewBindings.findChildViewById(rootView, id);
      if (idleTime1 == null) {
        break missingId;
      }

      id = R.id.idleTimeTv;
      TextView idleTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (idleTimeTv == null) {
        break missingId;
      }

      id = R.id.lastLocation;
      TextView lastLocation = ViewBindings.findChildViewById(rootView, id);
      if (lastLocation == null) {
        break missingId;
      }

      id = R.id.lastLocationTv;
      TextView lastLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (lastLocationTv == null) {
        break missingId;
      }

      id = R.id.locationRouteTv;
      TextView locationRouteTv = ViewBindings.findChildViewById(rootView, id);
      if (locationRouteTv == null) {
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

      id = R.id.startLocation;
      TextView startLocation = ViewBindings.findChildViewById(rootView, id);
      if (startLocation == null) {
        break missingId;
      }

      id = R.id.startLocationTv;
      TextView startLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (startLocationTv == null) {
        break missingId;
      }

      // All lookups succeeded here. Arguments must follow the constructor's order, because most
      // are TextViews and a swap would compile but bind the wrong view to a field. The cast
      // requires the layout root to be a MaterialCardView.
      return new EachEmployeeIdleTimeBinding((MaterialCardView) rootView, arrow, employeeName,
          endDate, endDateTv, firstConstraint, guideline2, guideline3, icnRoute, idleTime1,
          idleTimeTv, lastLocation, lastLocationTv, locationRouteTv, secondConstraint, startDate,
          startDateTv, startLocation, startLocationTv);
    }
    // Reached only through a break; turns the failing int id into its resource name so the
    // exception message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers direct references to the views of the each_employee_work_summery card layout, so
 * they can fill the views without repeated lookups. An instance comes from either inflate
 * overload, which inflates the layout and hands its root to bind, or from calling bind on a view
 * inflated elsewhere. bind finds twenty-four child views by id. The constructor stores them, with
 * the MaterialCardView root, in final fields that never change afterwards. If the layout lacks any
 * one of those ids, bind throws instead of returning a partial object.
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

public final class EachEmployeeWorkSummeryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as MaterialCardView because bind
   * casts the root it receives to that class.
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

  /**
   * The two guidelines are looked up like the visible views, so removing either one from the
   * layout makes bind throw, even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView inNotScan;

  @NonNull
  public final TextView inTimeBattery;

  @NonNull
  public final TextView inTimeBatteryTv;

  @NonNull
  public final TextView innotScanTv;

  @NonNull
  public final TextView outBatteryTime;

  @NonNull
  public final TextView outBatteryTimeTv;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView totalDumpTrip;

  @NonNull
  public final TextView totalDumpTripTime;

  @NonNull
  public final TextView totalDumpTripTimeTv;

  @NonNull
  public final TextView totalDumpTripTv;

  @NonNull
  public final TextView totalHouse;

  @NonNull
  public final TextView totalHouseTime;

  @NonNull
  public final TextView totalHouseTimeTv;

  @NonNull
  public final TextView totalHouseTv;

  /**
   * Private, so every instance comes from bind, which passes a non-null view for each argument,
   * all found under the same root.
   */
  private EachEmployeeWorkSummeryBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull TextView employeeName, @NonNull TextView endDate, @NonNull TextView endDateTv,
      @NonNull ConstraintLayout firstConstraint, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull TextView inNotScan, @NonNull TextView inTimeBattery,
      @NonNull TextView inTimeBatteryTv, @NonNull TextView innotScanTv,
      @NonNull TextView outBatteryTime, @NonNull TextView outBatteryTimeTv,
      @NonNull ConstraintLayout secondConstraint, @NonNull TextView startDate,
      @NonNull TextView startDateTv, @NonNull TextView totalDumpTrip,
      @NonNull TextView totalDumpTripTime, @NonNull TextView totalDumpTripTimeTv,
      @NonNull TextView totalDumpTripTv, @NonNull TextView totalHouse,
      @NonNull TextView totalHouseTime, @NonNull TextView totalHouseTimeTv,
      @NonNull TextView totalHouseTv) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.employeeName = employeeName;
    this.endDate = endDate;
    this.endDateTv = endDateTv;
    this.firstConstraint = firstConstraint;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.inNotScan = inNotScan;
    this.inTimeBattery = inTimeBattery;
    this.inTimeBatteryTv = inTimeBatteryTv;
    this.innotScanTv = innotScanTv;
    this.outBatteryTime = outBatteryTime;
    this.outBatteryTimeTv = outBatteryTimeTv;
    this.secondConstraint = secondConstraint;
    this.startDate = startDate;
    this.startDateTv = startDateTv;
    this.totalDumpTrip = totalDumpTrip;
    this.totalDumpTripTime = totalDumpTripTime;
    this.totalDumpTripTimeTv = totalDumpTripTimeTv;
    this.totalDumpTripTv = totalDumpTripTv;
    this.totalHouse = totalHouse;
    this.totalHouseTime = totalHouseTime;
    this.totalHouseTimeTv = totalHouseTimeTv;
    this.totalHouseTv = totalHouseTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes from the XML until the card
   * is added to a container that builds its own LayoutParams.
   */
  @NonNull
  public static EachEmployeeWorkSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachEmployeeWorkSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is done by addView below, so attachToParent true needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.each_employee_work_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated card itself rather than the parent, so the cast in bind sees a
    // MaterialCardView in both branches.
    return bind(root);
  }

  @NonNull
  public static EachEmployeeWorkSummeryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // view that was not found. Lookups run in the order below and stop at the first miss: if both
    // endDate and totalHouse were absent, only endDate would be reported.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // here.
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

      id = R.id.inNotScan;
      TextView inNotScan = ViewBindings.findChildViewById(rootView, id);
      if (inNotScan == null) {
        break missingId;
      }

      id = R.id.inTimeBattery;
      TextView inTimeBattery = ViewBindings.findChildViewById(rootView, id);
      if (inTimeBattery == null) {
        break missingId;
      }

      id = R.id.inTimeBatteryTv;
      TextView inTimeBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (inTimeBatteryTv == null) {
        break missingId;
      }

      id = R.id.innotScanTv;
      TextView innotScanTv = ViewBindings.findChildViewById(rootView, id);
      if (innotScanTv == null) {
        break missingId;
      }

      id = R.id.outBatteryTime;
      TextView outBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (outBatteryTime == null) {
        break missingId;
      }

      id = R.id.outBatteryTimeTv;
      TextView outBatteryTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (outBatteryTimeTv == null) {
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

      id = R.id.totalDumpTrip;
      TextView totalDumpTrip = ViewBindings.findChildViewById(rootView, id);
      if (totalDumpTrip == null) {
        break missingId;
      }

      id = R.id.totalDumpTripTime;
      TextView totalDumpTripTime = ViewBindings.findChildViewById(rootView, id);
      if (totalDumpTripTime == null) {
        break missingId;
      }

      id = R.id.totalDumpTripTimeTv;
      TextView totalDumpTripTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDumpTripTimeTv == null) {
        break missingId;
      }

      id = R.id.totalDumpTripTv;
      TextView totalDumpTripTv = ViewBindings.findChildViewById(rootView, id);
      if (totalDumpTripTv == null) {
        break missingId;
      }

      id = R.id.totalHouse;
      TextView totalHouse = ViewBindings.findChildViewById(rootView, id);
      if (totalHouse == null) {
        break missingId;
      }

      id = R.id.totalHouseTime;
      TextView totalHouseTime = ViewBindings.findChildViewById(rootView, id);
      if (totalHouseTime == null) {
        break missingId;
      }

      id = R.id.totalHouseTimeTv;
      TextView totalHouseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHouseTimeTv == null) {
        break missingId;
      }

      id = R.id.totalHouseTv;
      TextView totalHouseTv = ViewBindings.findChildViewById(rootView, id);
      if (totalHouseTv == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view, so every @NonNull field is
      // really non-null.
      return new EachEmployeeWorkSummeryBinding((MaterialCardView) rootView, arrow, employeeName,
          endDate, endDateTv, firstConstraint, guideline2, guideline3, inNotScan, inTimeBattery,
          inTimeBatteryTv, innotScanTv, outBatteryTime, outBatteryTimeTv, secondConstraint,
          startDate, startDateTv, totalDumpTrip, totalDumpTripTime, totalDumpTripTimeTv,
          totalDumpTripTv, totalHouse, totalHouseTime, totalHouseTimeTv, totalHouseTv);
    }
    // The name has the form package:type/entry. For example, if endDate is absent the message ends
    // with "com.talnetro.admincmsapp:id/endDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches these ids fail at bind time. Otherwise
    // bind would return an object whose @NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

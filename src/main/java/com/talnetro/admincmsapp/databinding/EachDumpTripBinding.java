/*
 * Holds direct references to the views of the each_dump_trip layout, so callers reach its text
 * fields, images, cards and progress views without repeated id lookups. Instances come only from
 * the static factories. inflate builds the view tree and hands its root to bind, which looks up
 * each required child id in a fixed order and calls the private constructor once all of them are
 * found. If any id is absent, bind throws a NullPointerException naming that id instead of
 * returning a binding with null fields. The root must be a MaterialCardView, since bind casts it
 * to one.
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
import com.talnetro.admincmsapp.utils.customProgressBar.DotProgressBar;
import com.google.android.material.card.MaterialCardView;

/**
 * Every public field is final and set once by the constructor, so a binding keeps pointing at the
 * same view objects for its whole life; inflating again gives a new binding rather than updating
 * this one.
 */
public final class EachDumpTripBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; it is the
   * same view that was passed to bind, cast to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView afterCard;

  /**
   * Declared as a TextView, as is beforeImage, so it takes text setters rather than drawable
   * setters despite its name.
   */
  @NonNull
  public final TextView afterImage;

  @NonNull
  public final TextView afterImageTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final MaterialCardView beforeCard;

  @NonNull
  public final TextView beforeImage;

  @NonNull
  public final TextView beforeImageTv;

  /**
   * Typed with the app's DotProgressBar class, as is wetDotProgress, so the layout's view with
   * this id must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final DotProgressBar dryDotProgress;

  @NonNull
  public final TextView dryWeight;

  @NonNull
  public final ImageView dryWeightImage;

  @NonNull
  public final TextView dryWeightTv;

  @NonNull
  public final TextView dumpAddress;

  @NonNull
  public final TextView dumpAddressTv;

  @NonNull
  public final TextView dumpYardId;

  @NonNull
  public final TextView dumpYardIdTv;

  @NonNull
  public final TextView dumpYardName;

  @NonNull
  public final TextView dumpYardNameTv;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ConstraintLayout firstConstraint;

  /**
   * Guidelines are required by bind like every other field, so removing guideline2 or guideline3
   * from the layout makes bind throw even though callers may never touch them.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView totalWeightTv;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vehicleNumberTv;

  /**
   * Typed as a plain View and bound from the id view_line, the only id in this class whose name
   * differs from its field name.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final DotProgressBar wetDotProgress;

  @NonNull
  public final TextView wetWeight;

  @NonNull
  public final ImageView wetWeightImage;

  @NonNull
  public final TextView wetWeightTv;

  /**
   * Private, so the only path in is bind, which has already confirmed that every argument is
   * non-null; the constructor does no checks of its own and stores each argument in the field of
   * the same name.
   */
  private EachDumpTripBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView afterCard, @NonNull TextView afterImage,
      @NonNull TextView afterImageTv, @NonNull ImageView arrow,
      @NonNull MaterialCardView beforeCard, @NonNull TextView beforeImage,
      @NonNull TextView beforeImageTv, @NonNull DotProgressBar dryDotProgress,
      @NonNull TextView dryWeight, @NonNull ImageView dryWeightImage, @NonNull TextView dryWeightTv,
      @NonNull TextView dumpAddress, @NonNull TextView dumpAddressTv, @NonNull TextView dumpYardId,
      @NonNull TextView dumpYardIdTv, @NonNull TextView dumpYardName,
      @NonNull TextView dumpYardNameTv, @NonNull TextView employeeName,
      @NonNull ConstraintLayout firstConstraint, @NonNull Guideline guideline2,
      @NonNull Guideline guideline3, @NonNull ConstraintLayout secondConstraint,
      @NonNull TextView startDate, @NonNull TextView startDateTv, @NonNull TextView totalWeight,
      @NonNull TextView totalWeightTv, @NonNull TextView vehicleNumber,
      @NonNull TextView vehicleNumberTv, @NonNull View viewLine,
      @NonNull DotProgressBar wetDotProgress, @NonNull TextView wetWeight,
      @NonNull ImageView wetWeightImage, @NonNull TextView wetWeightTv) {
    this.rootView = rootView;
    this.afterCard = afterCard;
    this.afterImage = afterImage;
    this.afterImageTv = afterImageTv;
    this.arrow = arrow;
    this.beforeCard = beforeCard;
    this.beforeImage = beforeImage;
    this.beforeImageTv = beforeImageTv;
    this.dryDotProgress = dryDotProgress;
    this.dryWeight = dryWeight;
    this.dryWeightImage = dryWeightImage;
    this.dryWeightTv = dryWeightTv;
    this.dumpAddress = dumpAddress;
    this.dumpAddressTv = dumpAddressTv;
    this.dumpYardId = dumpYardId;
    this.dumpYardIdTv = dumpYardIdTv;
    this.dumpYardName = dumpYardName;
    this.dumpYardNameTv = dumpYardNameTv;
    this.employeeName = employeeName;
    this.firstConstraint = firstConstraint;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.secondConstraint = secondConstraint;
    this.startDate = startDate;
    this.startDateTv = startDateTv;
    this.totalWeight = totalWeight;
    this.totalWeightTv = totalWeightTv;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberTv = vehicleNumberTv;
    this.viewLine = viewLine;
    this.wetDotProgress = wetDotProgress;
    this.wetWeight = wetWeight;
    this.wetWeightImage = wetWeightImage;
    this.wetWeightTv = wetWeightTv;
  }

  /**
   * Returns the card passed to bind, which for the inflate factories is the top view of
   * each_dump_trip.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and nothing is
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static EachDumpTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required whenever attachToParent is true, because parent.addView would otherwise
   * throw a NullPointerException.
   */
  @NonNull
  public static EachDumpTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the layout's own root; with true it would return parent instead, and bind would
    // receive parent rather than the card.
    View root = inflater.inflate(R.layout.each_dump_trip, parent, false);
    // addView keeps the layout params made during inflation, so the result matches inflating
    // straight into parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the returned layout root means getRoot later gives back this layout's card, whether
    // or not it was attached.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate, as long as every required id is
   * beneath rootView and rootView is a MaterialCardView. Lookups run in field order, and the first
   * missing id stops the search, so only that one is reported. For example, a layout lacking both
   * arrow and wetWeight reports only arrow, because arrow is checked fourth and wetWeight near the
   * end.
   */
  @NonNull
  public static EachDumpTripBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id already holds the failing
    // one; the separate local names keep every found view in scope until the constructor call at
    // the end.
    missingId: {
      id = R.id.afterCard;
      // findChildViewById searches beneath rootView for the id; a null result means the id is not
      // present there.
      MaterialCardView afterCard = ViewBindings.findChildViewById(rootView, id);
      if (afterCard == null) {
        break missingId;
      }

      id = R.id.afterImage;
      TextView afterImage = ViewBindings.findChildViewById(rootView, id);
      if (afterImage == null) {
        break missingId;
      }

      id = R.id.afterImageTv;
      TextView afterImageTv = ViewBindings.findChildViewById(rootView, id);
      if (afterImageTv == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.beforeCard;
      MaterialCardView beforeCard = ViewBindings.findChildViewById(rootView, id);
      if (beforeCard == null) {
        break missingId;
      }

      id = R.id.beforeImage;
      TextView beforeImage = ViewBindings.findChildViewById(rootView, id);
      if (beforeImage == null) {
        break missingId;
      }

      id = R.id.beforeImageTv;
      TextView beforeImageTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeImageTv == null) {
        break missingId;
      }

      id = R.id.dryDotProgress;
      DotProgressBar dryDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (dryDotProgress == null) {
        break missingId;
      }

      id = R.id.dryWeight;
      TextView dryWeight = ViewBindings.findChildViewById(rootView, id);
      if (dryWeight == null) {
        break missingId;
      }

      id = R.id.dryWeightImage;
      ImageView dryWeightImage = ViewBindings.findChildViewById(rootView, id);
      if (dryWeightImage == null) {
        break missingId;
      }

      id = R.id.dryWeightTv;
      TextView dryWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (dryWeightTv == null) {
        break missingId;
      }

      id = R.id.dumpAddress;
      TextView dumpAddress = ViewBindings.findChildViewById(rootView, id);
      if (dumpAddress == null) {
        break missingId;
      }

      id = R.id.dumpAddressTv;
      TextView dumpAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dumpAddressTv == null) {
        break missingId;
      }

      id = R.id.dumpYardId;
      TextView dumpYardId = ViewBindings.findChildViewById(rootView, id);
      if (dumpYardId == null) {
        break missingId;
      }

      id = R.id.dumpYardIdTv;
      TextView dumpYardIdTv = ViewBindings.findChildViewById(rootView, id);
      if (dumpYardIdTv == null) {
        break missingId;
      }

      id = R.id.dumpYardName;
      TextView dumpYardName = ViewBindings.findChildViewById(rootView, id);
      if (dumpYardName == null) {
        break missingId;
      }

      id = R.id.dumpYardNameTv;
      TextView dumpYardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dumpYardNameTv == null) {
        break missingId;
      }

      id = R.id.employeeName;
      TextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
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

      id = R.id.totalWeight;
      TextView totalWeight = ViewBindings.findChildViewById(rootView, id);
      if (totalWeight == null) {
        break missingId;
      }

      id = R.id.totalWeightTv;
      TextView totalWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightTv == null) {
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

      // The layout id is view_line, so renaming it in the layout makes R.id.view_line undefined
      // and this line stop compiling.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wetDotProgress;
      DotProgressBar wetDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (wetDotProgress == null) {
        break missingId;
      }

      id = R.id.wetWeight;
      TextView wetWeight = ViewBindings.findChildViewById(rootView, id);
      if (wetWeight == null) {
        break missingId;
      }

      id = R.id.wetWeightImage;
      ImageView wetWeightImage = ViewBindings.findChildViewById(rootView, id);
      if (wetWeightImage == null) {
        break missingId;
      }

      id = R.id.wetWeightTv;
      TextView wetWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (wetWeightTv == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so no argument is null. The cast throws
      // ClassCastException if the layout's root is not a MaterialCardView. Arguments must follow
      // the constructor's parameter order, because many are TextViews and a swap would still
      // compile but bind the wrong view to a field.
      return new EachDumpTripBinding((MaterialCardView) rootView, afterCard, afterImage,
          afterImageTv, arrow, beforeCard, beforeImage, beforeImageTv, dryDotProgress, dryWeight,
          dryWeightImage, dryWeightTv, dumpAddress, dumpAddressTv, dumpYardId, dumpYardIdTv,
          dumpYardName, dumpYardNameTv, employeeName, firstConstraint, guideline2, guideline3,
          secondConstraint, startDate, startDateTv, totalWeight, totalWeightTv, vehicleNumber,
          vehicleNumberTv, viewLine, wetDotProgress, wetWeight, wetWeightImage, wetWeightTv);
    }
    // Turns the int id into its package:type/name form, e.g. "com.talnetro.admincmsapp:id/arrow",
    // so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so bind either returns a complete binding or throws; no
    // binding with null fields is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

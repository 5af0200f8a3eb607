/*
 * Gives callers the thirty-three child views of the each_household_collection card layout as final
 * fields, so code can fill them directly. Either inflate overload inflates the layout and passes
 * its root to bind; bind can also take a view inflated elsewhere. bind looks up every child by id
 * in a fixed order, stops at the first one missing and reports it with a NullPointerException, so
 * an instance exists only when all thirty-three were found. The layout has one group of five views
 * for a before image and a matching group for an after image, each with a card, a DotProgressBar,
 * an ImageView and two TextViews.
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

public final class EachHouseholdCollectionBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as MaterialCardView because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The five after* fields match the five before* fields further down one for one. Both groups are
   * required, so dropping either image group from the layout makes bind throw.
   */
  @NonNull
  public final MaterialCardView afterCard;

  /**
   * DotProgressBar is the app's own view class. The view with this id in the layout must be of
   * that class, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final DotProgressBar afterDotProgress;

  @NonNull
  public final TextView afterImage;

  @NonNull
  public final ImageView afterImageIv;

  @NonNull
  public final TextView afterImageTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView batteryStatus;

  @NonNull
  public final TextView batteryStatusTv;

  @NonNull
  public final MaterialCardView beforeCard;

  @NonNull
  public final DotProgressBar beforeDotProgress;

  @NonNull
  public final TextView beforeImage;

  @NonNull
  public final ImageView beforeImageIv;

  @NonNull
  public final TextView beforeImageTv;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final TextView employeeName;

  @NonNull
  public final ConstraintLayout firstConstraint;

  /**
   * A MaterialCardView nested inside the root card. bind requires it like any other child.
   */
  @NonNull
  public final MaterialCardView garbageTypeCard;

  @NonNull
  public final TextView garbageTypeTv;

  /**
   * The two guidelines are required too, so removing either from the layout makes bind throw, even
   * though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final TextView houseAddressTv;

  @NonNull
  public final TextView houseId;

  @NonNull
  public final TextView houseIdTv;

  @NonNull
  public final TextView houseOwner;

  @NonNull
  public final TextView houseOwnerTv;

  @NonNull
  public final ConstraintLayout secondConstraint;

  @NonNull
  public final TextView segregationType;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final TextView vehicleNumber;

  @NonNull
  public final TextView vehicleNumberTv;

  /**
   * Private, so every instance comes from bind, which passes a view it found for each argument.
   */
  private EachHouseholdCollectionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView afterCard, @NonNull DotProgressBar afterDotProgress,
      @NonNull TextView afterImage, @NonNull ImageView afterImageIv, @NonNull TextView afterImageTv,
      @NonNull ImageView arrow, @NonNull TextView batteryStatus, @NonNull TextView batteryStatusTv,
      @NonNull MaterialCardView beforeCard, @NonNull DotProgressBar beforeDotProgress,
      @NonNull TextView beforeImage, @NonNull ImageView beforeImageIv,
      @NonNull TextView beforeImageTv, @NonNull TextView comment, @NonNull TextView commentTv,
      @NonNull TextView employeeName, @NonNull ConstraintLayout firstConstraint,
      @NonNull MaterialCardView garbageTypeCard, @NonNull TextView garbageTypeTv,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull TextView houseAddress,
      @NonNull TextView houseAddressTv, @NonNull TextView houseId, @NonNull TextView houseIdTv,
      @NonNull TextView houseOwner, @NonNull TextView houseOwnerTv,
      @NonNull ConstraintLayout secondConstraint, @NonNull TextView segregationType,
      @NonNull TextView startDate, @NonNull TextView startDateTv, @NonNull TextView vehicleNumber,
      @NonNull TextView vehicleNumberTv) {
    this.rootView = rootView;
    this.afterCard = afterCard;
    this.afterDotProgress = afterDotProgress;
    this.afterImage = afterImage;
    this.afterImageIv = afterImageIv;
    this.afterImageTv = afterImageTv;
    this.arrow = arrow;
    this.batteryStatus = batteryStatus;
    this.batteryStatusTv = batteryStatusTv;
    this.beforeCard = beforeCard;
    this.beforeDotProgress = beforeDotProgress;
    this.beforeImage = beforeImage;
    this.beforeImageIv = beforeImageIv;
    this.beforeImageTv = beforeImageTv;
    this.comment = comment;
    this.commentTv = commentTv;
    this.employeeName = employeeName;
    this.firstConstraint = firstConstraint;
    this.garbageTypeCard = garbageTypeCard;
    this.garbageTypeTv = garbageTypeTv;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.houseAddress = houseAddress;
    this.houseAddressTv = houseAddressTv;
    this.houseId = houseId;
    this.houseIdTv = houseIdTv;
    this.houseOwner = houseOwner;
    this.houseOwnerTv = houseOwnerTv;
    this.secondConstraint = secondConstraint;
    this.segregationType = segregationType;
    this.startDate = startDate;
    this.startDateTv = startDateTv;
    this.vehicleNumber = vehicleNumber;
    this.vehicleNumberTv = vehicleNumberTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes until the card is added to
   * a container that builds its own LayoutParams.
   */
  @NonNull
  public static EachHouseholdCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachHouseholdCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams for the root.
    // Attaching is done by addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.each_household_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated card rather than the parent, so its cast to MaterialCardView
    // holds in both branches.
    return bind(root);
  }

  @NonNull
  public static EachHouseholdCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming the
    // view that was missing. The search stops at the first miss: if both afterCard and
    // vehicleNumber were absent, id would stay R.id.afterCard and only that one would be reported.
    missingId: {
      id = R.id.afterCard;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the declared type, so a view of another class under an id throws ClassCastException at
      // that step.
      MaterialCardView afterCard = ViewBindings.findChildViewById(rootView, id);
      if (afterCard == null) {
        break missingId;
      }

      id = R.id.afterDotProgress;
      DotProgressBar afterDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (afterDotProgress == null) {
        break missingId;
      }

      id = R.id.afterImage;
      TextView afterImage = ViewBindings.findChildViewById(rootView, id);
      if (afterImage == null) {
        break missingId;
      }

      id = R.id.afterImageIv;
      ImageView afterImageIv = ViewBindings.findChildViewById(rootView, id);
      if (afterImageIv == null) {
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

      id = R.id.batteryStatus;
      TextView batteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatus == null) {
        break missingId;
      }

      id = R.id.batteryStatusTv;
      TextView batteryStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryStatusTv == null) {
        break missingId;
      }

      id = R.id.beforeCard;
      MaterialCardView beforeCard = ViewBindings.findChildViewById(rootView, id);
      if (beforeCard == null) {
        break missingId;
      }

      id = R.id.beforeDotProgress;
      DotProgressBar beforeDotProgress = ViewBindings.findChildViewById(rootView, id);
      if (beforeDotProgress == null) {
        break missingId;
      }

      id = R.id.beforeImage;
      TextView beforeImage = ViewBindings.findChildViewById(rootView, id);
      if (beforeImage == null) {
        break missingId;
      }

      id = R.id.beforeImageIv;
      ImageView beforeImageIv = ViewBindings.findChildViewById(rootView, id);
      if (beforeImageIv == null) {
        break missingId;
      }

      id = R.id.beforeImageTv;
      TextView beforeImageTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeImageTv == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentTv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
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

      id = R.id.garbageTypeCard;
      MaterialCardView garbageTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCard == null) {
        break missingId;
      }

      id = R.id.garbageTypeTv;
      TextView garbageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeTv == null) {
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

      id = R.id.houseId;
      TextView houseId = ViewBindings.findChildViewById(rootView, id);
      if (houseId == null) {
        break missingId;
      }

      id = R.id.houseIdTv;
      TextView houseIdTv = ViewBindings.findChildViewById(rootView, id);
      if (houseIdTv == null) {
        break missingId;
      }

      id = R.id.houseOwner;
      TextView houseOwner = ViewBindings.findChildViewById(rootView, id);
      if (houseOwner == null) {
        break missingId;
      }

      id = R.id.houseOwnerTv;
      TextView houseOwnerTv = ViewBindings.findChildViewById(rootView, id);
      if (houseOwnerTv == null) {
        break missingId;
      }

      id = R.id.secondConstraint;
      ConstraintLayout secondConstraint = ViewBindings.findChildViewById(rootView, id);
      if (secondConstraint == null) {
        break missingId;
      }

      id = R.id.segregationType;
      TextView segregationType = ViewBindings.findChildViewById(rootView, id);
      if (segregationType == null) {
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

      // Reached only when all thirty-three lookups returned a view, so no @NonNull field is null.
      return new EachHouseholdCollectionBinding((MaterialCardView) rootView, afterCard,
          afterDotProgress, afterImage, afterImageIv, afterImageTv, arrow, batteryStatus,
          batteryStatusTv, beforeCard, beforeDotProgress, beforeImage, beforeImageIv,
          beforeImageTv, comment, commentTv, employeeName, firstConstraint, garbageTypeCard,
          garbageTypeTv, guideline2, guideline3, houseAddress, houseAddressTv, houseId, houseIdTv,
          houseOwner, houseOwnerTv, secondConstraint, segregationType, startDate, startDateTv,
          vehicleNumber, vehicleNumberTv);
    }
    // Gives a name of the form package:type/entry. For example, a layout without segregationType
    // yields "com.talnetro.admincmsapp:id/segregationType".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that no longer matches these ids fail at bind time, before any
    // caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the type_three_item layout: a MaterialCardView root holding a
 * PieChart, two cards each with their own ConstraintLayout, count and title, an ImageView and
 * three TextViews. inflate creates the view tree and passes the root to bind. bind checks all
 * thirteen children by id, one after another, and builds the binding only when every lookup
 * succeeds. Every public field is therefore non-null. If a lookup fails, bind stops at that child
 * and throws a NullPointerException whose message holds that child's full resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public final class TypeThreeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PieChart dumpChart;

  @NonNull
  public final MaterialCardView garbageTypeCard1;

  @NonNull
  public final MaterialCardView garbageTypeCard2;

  @NonNull
  public final ConstraintLayout garbageTypeConstraint1;

  @NonNull
  public final ConstraintLayout garbageTypeConstraint2;

  @NonNull
  public final TextView garbageTypeCount1;

  @NonNull
  public final TextView garbageTypeCount2;

  @NonNull
  public final TextView garbageTypeTitle1;

  @NonNull
  public final TextView garbageTypeTitle2;

  @NonNull
  public final ImageView noDataFound;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalWeight;

  @NonNull
  public final TextView totalWeightTv;

  /**
   * The parameters come in the same order that bind finds the views. A change to the layout's
   * children means changing the fields, this signature and the call in bind together.
   */
  private TypeThreeItemBinding(@NonNull MaterialCardView rootView, @NonNull PieChart dumpChart,
      @NonNull MaterialCardView garbageTypeCard1, @NonNull MaterialCardView garbageTypeCard2,
      @NonNull ConstraintLayout garbageTypeConstraint1,
      @NonNull ConstraintLayout garbageTypeConstraint2, @NonNull TextView garbageTypeCount1,
      @NonNull TextView garbageTypeCount2, @NonNull TextView garbageTypeTitle1,
      @NonNull TextView garbageTypeTitle2, @NonNull ImageView noDataFound, @NonNull TextView title,
      @NonNull TextView totalWeight, @NonNull TextView totalWeightTv) {
    this.rootView = rootView;
    this.dumpChart = dumpChart;
    this.garbageTypeCard1 = garbageTypeCard1;
    this.garbageTypeCard2 = garbageTypeCard2;
    this.garbageTypeConstraint1 = garbageTypeConstraint1;
    this.garbageTypeConstraint2 = garbageTypeConstraint2;
    this.garbageTypeCount1 = garbageTypeCount1;
    this.garbageTypeCount2 = garbageTypeCount2;
    this.garbageTypeTitle1 = garbageTypeTitle1;
    this.garbageTypeTitle2 = garbageTypeTitle2;
    this.noDataFound = noDataFound;
    this.title = title;
    this.totalWeight = totalWeight;
    this.totalWeightTv = totalWeightTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, but attachToRoot stays
    // false so that only the branch below attaches it. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.type_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeThreeItemBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the shared error path after the block
    // reports exactly the child that failed. For example, if everything through garbageTypeCount2
    // is found but garbageTypeTitle1 is absent, the message names garbageTypeTitle1 and the last
    // four lookups are skipped.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Assigning the result to PieChart throws ClassCastException if the view with that id is
      // of another type.
      id = R.id.dumpChart;
      PieChart dumpChart = ViewBindings.findChildViewById(rootView, id);
      if (dumpChart == null) {
        break missingId;
      }

      // The cards, constraints, counts and titles come in pairs numbered 1 and 2. Each member of a
      // pair is looked up separately, so either one can be the first absent id.
      id = R.id.garbageTypeCard1;
      MaterialCardView garbageTypeCard1 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCard1 == null) {
        break missingId;
      }

      id = R.id.garbageTypeCard2;
      MaterialCardView garbageTypeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCard2 == null) {
        break missingId;
      }

      id = R.id.garbageTypeConstraint1;
      ConstraintLayout garbageTypeConstraint1 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeConstraint1 == null) {
        break missingId;
      }

      id = R.id.garbageTypeConstraint2;
      ConstraintLayout garbageTypeConstraint2 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeConstraint2 == null) {
        break missingId;
      }

      id = R.id.garbageTypeCount1;
      TextView garbageTypeCount1 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCount1 == null) {
        break missingId;
      }

      id = R.id.garbageTypeCount2;
      TextView garbageTypeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeCount2 == null) {
        break missingId;
      }

      id = R.id.garbageTypeTitle1;
      TextView garbageTypeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeTitle1 == null) {
        break missingId;
      }

      id = R.id.garbageTypeTitle2;
      TextView garbageTypeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (garbageTypeTitle2 == null) {
        break missingId;
      }

      // The layout id uses underscores, and the result is stored in the camel-case field
      // noDataFound.
      id = R.id.no_data_found;
      ImageView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast throws ClassCastException unless the root is a MaterialCardView. The argument
      // order must match the constructor exactly.
      return new TypeThreeItemBinding((MaterialCardView) rootView, dumpChart, garbageTypeCard1,
          garbageTypeCard2, garbageTypeConstraint1, garbageTypeConstraint2, garbageTypeCount1,
          garbageTypeCount2, garbageTypeTitle1, garbageTypeTitle2, noDataFound, title, totalWeight,
          totalWeightTv);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.talnetro.admincmsapp:id/totalWeightTv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a resource error.
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

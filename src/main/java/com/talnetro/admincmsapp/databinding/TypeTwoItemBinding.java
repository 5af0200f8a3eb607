/*
 * Holds typed references to the type_two_item layout: a MaterialCardView root holding a
 * RecyclerView, an ImageView, a PieChart and a TextView. inflate creates the views from the layout
 * and calls bind, and bind can also take a card inflated elsewhere. bind finds the four children
 * in a fixed order and builds the binding only when all four exist. If one is absent it throws,
 * and the message names the first id that was not found.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public final class TypeTwoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ImageView noDataFound;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final TextView title;

  private TypeTwoItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull ImageView noDataFound,
      @NonNull PieChart pieChart, @NonNull TextView title) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.noDataFound = noDataFound;
    this.pieChart = pieChart;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate passes a null parent, so attachToParent must stay false on that
    // path or addView throws.
    View root = inflater.inflate(R.layout.type_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeTwoItemBinding bind(@NonNull View rootView) {
    // Because each lookup sets id before searching, the error path names the child that failed.
    // For example, if no_data_found is found but pieChart is absent, the message names pieChart
    // and the title lookup never runs.
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_data_found;
      ImageView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      // The view with this id must be a PieChart; a view of another type makes the assignment
      // throw ClassCastException.
      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView, and the arguments follow the
      // constructor's order.
      return new TypeTwoItemBinding((MaterialCardView) rootView, childRecyclerView, noDataFound,
          pieChart, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

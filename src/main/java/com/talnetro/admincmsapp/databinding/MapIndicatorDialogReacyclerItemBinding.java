/*
 * Binds the map_indicator_dialog_reacycler_item layout, whose root is a ConstraintLayout, to a
 * RecyclerView and a TextView. Both inflate overloads inflate the layout unattached and delegate
 * to bind. bind finds mapIndicatorRecyclerView first and mapIndicatorTitle second, and builds an
 * instance only when both exist. The RecyclerView is passed through unchanged; this class sets no
 * adapter or layout manager on it.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class MapIndicatorDialogReacyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mapIndicatorRecyclerView;

  @NonNull
  public final TextView mapIndicatorTitle;

  private MapIndicatorDialogReacyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mapIndicatorRecyclerView, @NonNull TextView mapIndicatorTitle) {
    this.rootView = rootView;
    this.mapIndicatorRecyclerView = mapIndicatorRecyclerView;
    this.mapIndicatorTitle = mapIndicatorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapIndicatorDialogReacyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapIndicatorDialogReacyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the item root is returned; a true attachToParent adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.map_indicator_dialog_reacycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapIndicatorDialogReacyclerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If the RecyclerView is missing, id stays R.id.mapIndicatorRecyclerView and the title is
    // never looked up, so the message names the RecyclerView's id.
    missingId: {
      id = R.id.mapIndicatorRecyclerView;
      RecyclerView mapIndicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapIndicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapIndicatorTitle;
      TextView mapIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (mapIndicatorTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new MapIndicatorDialogReacyclerItemBinding((ConstraintLayout) rootView,
          mapIndicatorRecyclerView, mapIndicatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

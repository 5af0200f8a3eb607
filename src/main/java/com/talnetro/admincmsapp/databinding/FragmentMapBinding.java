/*
 * Binds fragment_map, exposing an osmdroid MapView, a floating filter button, a satellite view
 * image and a progress bar. inflate builds the views and hands the root to bind. bind finds the
 * four views in order and constructs the binding only if every one is present; otherwise it throws
 * with the missing id.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

/**
 * Holds the views of fragment_map, whose root is a ConstraintLayout. Every field is non-null once
 * an instance exists.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton filterBtn;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * This is osmdroid's MapView, so the layout must declare that class for the typed lookup in bind
   * to succeed.
   */
  @NonNull
  public final MapView routeMapView;

  @NonNull
  public final ImageView satelliteViewBtn;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private FragmentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton filterBtn, @NonNull ProgressBar progressBar2,
      @NonNull MapView routeMapView, @NonNull ImageView satelliteViewBtn) {
    this.rootView = rootView;
    this.filterBtn = filterBtn;
    this.progressBar2 = progressBar2;
    this.routeMapView = routeMapView;
    this.satelliteViewBtn = satelliteViewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so inflate returns the root itself; attaching is done below when
    // requested.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.filterBtn;
      FloatingActionButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.routeMapView;
      // The generic lookup casts to MapView, so a different class under this id throws
      // ClassCastException rather than taking the missing-view path.
      MapView routeMapView = ViewBindings.findChildViewById(rootView, id);
      if (routeMapView == null) {
        break missingId;
      }

      id = R.id.satelliteViewBtn;
      ImageView satelliteViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (satelliteViewBtn == null) {
        break missingId;
      }

      return new FragmentMapBinding((ConstraintLayout) rootView, filterBtn, progressBar2,
          routeMapView, satelliteViewBtn);
    }
    // Only the first failed lookup is named, since break leaves the block at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

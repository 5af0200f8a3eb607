/*
 * Binds the fragment_house_on_map layout, which has a CoordinatorLayout root, an osmdroid MapView,
 * several Material cards, a floating action button, a RecyclerView, progress bars and image
 * buttons. The inflate overloads build the tree and pass it to bind. bind resolves eleven
 * children, reuses the root as mainLayout, and throws on the first absent view. A returned
 * instance therefore holds twelve non-null view fields plus the root. mainLayout and the root
 * field refer to the same object.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.osmdroid.views.MapView;

public final class FragmentHouseOnMapBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. The same CoordinatorLayout also appears publicly as
   * mainLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeDialogBtn;

  @NonNull
  public final ProgressBar dotProgressBar;

  @NonNull
  public final MaterialCardView dotProgressCard;

  @NonNull
  public final FloatingActionButton filterBtn;

  @NonNull
  public final MaterialCardView indicatorCard;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  /**
   * Same instance as the root, so changes made through mainLayout act on the view returned by
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final MaterialCardView mapIndicatorItemsCard;

  @NonNull
  public final ImageView mapIv;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final MapView routeMapView;

  @NonNull
  public final ImageView satelliteViewBtn;

  private FragmentHouseOnMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeDialogBtn, @NonNull ProgressBar dotProgressBar,
      @NonNull MaterialCardView dotProgressCard, @NonNull FloatingActionButton filterBtn,
      @NonNull MaterialCardView indicatorCard, @NonNull RecyclerView indicatorRecyclerView,
      @NonNull CoordinatorLayout mainLayout, @NonNull MaterialCardView mapIndicatorItemsCard,
      @NonNull ImageView mapIv, @NonNull ProgressBar progressBar2, @NonNull MapView routeMapView,
      @NonNull ImageView satelliteViewBtn) {
    this.rootView = rootView;
    this.closeDialogBtn = closeDialogBtn;
    this.dotProgressBar = dotProgressBar;
    this.dotProgressCard = dotProgressCard;
    this.filterBtn = filterBtn;
    this.indicatorCard = indicatorCard;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.mainLayout = mainLayout;
    this.mapIndicatorItemsCard = mapIndicatorItemsCard;
    this.mapIv = mapIv;
    this.progressBar2 = progressBar2;
    this.routeMapView = routeMapView;
    this.satelliteViewBtn = satelliteViewBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below. With
    // attachToParent true, a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_house_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseOnMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that a break reports the right view. Lookups follow
    // this order and stop at the first absent one.
    missingId: {
      id = R.id.closeDialogBtn;
      ImageView closeDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogBtn == null) {
        break missingId;
      }

      id = R.id.dotProgressBar;
      ProgressBar dotProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressBar == null) {
        break missingId;
      }

      id = R.id.dotProgressCard;
      MaterialCardView dotProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (dotProgressCard == null) {
        break missingId;
      }

      id = R.id.filterBtn;
      FloatingActionButton filterBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBtn == null) {
        break missingId;
      }

      id = R.id.indicatorCard;
      MaterialCardView indicatorCard = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCard == null) {
        break missingId;
      }

      id = R.id.indicatorRecyclerView;
      RecyclerView indicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      // findChildViewById looks only below the view it is given, so the root's own id would not be
      // found. mainLayout is therefore taken by casting the root. That cast runs after the first
      // six lookups, so a root that is not a CoordinatorLayout throws ClassCastException only once
      // those views are confirmed.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = R.id.mapIndicatorItemsCard;
      MaterialCardView mapIndicatorItemsCard = ViewBindings.findChildViewById(rootView, id);
      if (mapIndicatorItemsCard == null) {
        break missingId;
      }

      id = R.id.mapIv;
      ImageView mapIv = ViewBindings.findChildViewById(rootView, id);
      if (mapIv == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.routeMapView;
      MapView routeMapView = ViewBindings.findChildViewById(rootView, id);
      if (routeMapView == null) {
        break missingId;
      }

      id = R.id.satelliteViewBtn;
      ImageView satelliteViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (satelliteViewBtn == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainLayout. The same cast here repeats the
      // one above, so it cannot fail at this point.
      return new FragmentHouseOnMapBinding((CoordinatorLayout) rootView, closeDialogBtn,
          dotProgressBar, dotProgressCard, filterBtn, indicatorCard, indicatorRecyclerView,
          mainLayout, mapIndicatorItemsCard, mapIv, progressBar2, routeMapView, satelliteViewBtn);
    }
    // Example: if routeMapView is absent, the nine earlier lookups succeed and id is
    // R.id.routeMapView. The message then ends in a name of the form package:id/routeMapView, and
    // satelliteViewBtn is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

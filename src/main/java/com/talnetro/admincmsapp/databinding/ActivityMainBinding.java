/*
 * Both inflate overloads end in bind, which looks up each required view once and passes them all
 * to the private constructor. If any view is absent, bind throws an error naming the first missing
 * id. Callers therefore get an instance only when every view exists, and then read fields directly
 * instead of repeating findViewById. The layout root must be a DrawerLayout, because bind casts it
 * and also stores it as the drawerLayout field.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.talnetro.admincmsapp.R;

/**
 * Binding for activity_main: a DrawerLayout root holding the content (toolbar and main nav host)
 * and the NavigationView with the drawer header texts, menu list, logout button and version.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, because bind passes the root cast to DrawerLayout for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView applicationName;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView naviView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userEmailId;

  @NonNull
  public final ImageView userTypeFilterBtn;

  @NonNull
  public final TextView versionTv;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull TextView applicationName,
      @NonNull ConstraintLayout contentLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatButton logoutBtn, @NonNull RecyclerView menuRecyclerView,
      @NonNull FragmentContainerView navHostFragment, @NonNull NavigationView naviView,
      @NonNull Toolbar toolbar, @NonNull TextView userEmailId,
      @NonNull ImageView userTypeFilterBtn, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.applicationName = applicationName;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.logoutBtn = logoutBtn;
    this.menuRecyclerView = menuRecyclerView;
    this.navHostFragment = navHostFragment;
    this.naviView = naviView;
    this.toolbar = toolbar;
    this.userEmailId = userEmailId;
    this.userTypeFilterBtn = userTypeFilterBtn;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and the
   * tree is left unattached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate(..., true) would return the parent instead of the new root, so
    // bind would run on the wrong view. Passing parent with false still lets the inflater build
    // LayoutParams from the parent's type.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. The return
    // inside it is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.applicationName;
      TextView applicationName = ViewBindings.findChildViewById(rootView, id);
      if (applicationName == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // drawerLayout is the root itself, taken by cast because findChildViewById searches only
      // below the root.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.logoutBtn;
      AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.naviView;
      NavigationView naviView = ViewBindings.findChildViewById(rootView, id);
      if (naviView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userEmailId;
      TextView userEmailId = ViewBindings.findChildViewById(rootView, id);
      if (userEmailId == null) {
        break missingId;
      }

      id = R.id.userTypeFilterBtn;
      ImageView userTypeFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (userTypeFilterBtn == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // A layout whose root is another type fails here with ClassCastException rather than with
      // the missing-view error.
      return new ActivityMainBinding((DrawerLayout) rootView, applicationName, contentLayout,
          drawerLayout, logoutBtn, menuRecyclerView, navHostFragment, naviView, toolbar,
          userEmailId, userTypeFilterBtn, versionTv);
    }
    // getResourceName turns the last recorded id into package:type/entry form, e.g.
    // com.talnetro.admincmsapp:id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, since the block is left at the
    // first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the nav_header_main layout, rooted in a LinearLayout, to two TextViews, applicationName
 * and userEmailId. Callers either inflate the layout through one of the inflate overloads or pass
 * an existing root to bind. In both cases bind finds the two views by id and builds the instance,
 * so the fields are set once, at construction.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applicationName;

  @NonNull
  public final TextView userEmailId;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull TextView applicationName,
      @NonNull TextView userEmailId) {
    this.rootView = rootView;
    this.applicationName = applicationName;
    this.userEmailId = userEmailId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the header root itself, which bind needs; attaching
    // happens afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // applicationName is checked before userEmailId, so if both are missing the message names
    // applicationName's id.
    missingId: {
      id = R.id.applicationName;
      TextView applicationName = ViewBindings.findChildViewById(rootView, id);
      if (applicationName == null) {
        break missingId;
      }

      id = R.id.userEmailId;
      TextView userEmailId = ViewBindings.findChildViewById(rootView, id);
      if (userEmailId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new NavHeaderMainBinding((LinearLayout) rootView, applicationName, userEmailId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

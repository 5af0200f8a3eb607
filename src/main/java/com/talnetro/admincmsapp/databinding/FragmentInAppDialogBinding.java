/*
 * inflate builds the tree, bind finds the close button, progress bar, percent text, update button
 * and the two update texts, and the private constructor stores them. The result either holds every
 * view or is never created, because bind throws on the first absent one. Views are looked up once,
 * so later reads are plain field accesses.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

/**
 * Binding for fragment_in_app_dialog: six required views under a ConstraintLayout root.
 */
public final class FragmentInAppDialogBinding implements ViewBinding {
  /**
   * The inflated tree's root, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ProgressBar linearProgressBar;

  @NonNull
  public final TextView progressPercentTv;

  @NonNull
  public final AppCompatButton updateBtn;

  @NonNull
  public final TextView updateTxt;

  @NonNull
  public final TextView updateVersion;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private FragmentInAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ProgressBar linearProgressBar,
      @NonNull TextView progressPercentTv, @NonNull AppCompatButton updateBtn,
      @NonNull TextView updateTxt, @NonNull TextView updateVersion) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.linearProgressBar = linearProgressBar;
    this.progressPercentTv = progressPercentTv;
    this.updateBtn = updateBtn;
    this.updateTxt = updateTxt;
    this.updateVersion = updateVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root. With true it would return parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_in_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppDialogBinding bind(@NonNull View rootView) {
    int id;
    // Left by break on the first null lookup; control only falls past the block when a view is
    // missing.
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      ProgressBar linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.progressPercentTv;
      TextView progressPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentTv == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      AppCompatButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateTxt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.updateVersion;
      TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
      if (updateVersion == null) {
        break missingId;
      }

      // All six views were found. A root of any type other than ConstraintLayout throws
      // ClassCastException here.
      return new FragmentInAppDialogBinding((ConstraintLayout) rootView, closeBtn,
          linearProgressBar, progressPercentTv, updateBtn, updateTxt, updateVersion);
    }
    // Resolves the id of the failed lookup, e.g. R.id.updateTxt becomes
    // com.talnetro.admincmsapp:id/updateTxt, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds fragment_image_dialog, giving typed access to a ViewPager2 and the back, forward and close
 * image views under a ConstraintLayout root. Both inflate overloads end in bind. bind finds the
 * four views one by one and constructs the binding only when all are present.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talnetro.admincmsapp.R;

/**
 * Instances exist only through bind, so every public field is non-null for the object's lifetime.
 */
public final class FragmentImageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBackward;

  @NonNull
  public final ImageView arrowForward;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentImageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBackward, @NonNull ImageView arrowForward,
      @NonNull ImageView closeBtn, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.arrowBackward = arrowBackward;
    this.arrowForward = arrowForward;
    this.closeBtn = closeBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned root, not parent, reaches bind; attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_image_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageDialogBinding bind(@NonNull View rootView) {
    // Updated before every lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.arrowBackward;
      ImageView arrowBackward = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackward == null) {
        break missingId;
      }

      id = R.id.arrowForward;
      ImageView arrowForward = ViewBindings.findChildViewById(rootView, id);
      if (arrowForward == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById searches only below the root, so the ViewPager2 must be a descendant,
      // not the root itself.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentImageDialogBinding((ConstraintLayout) rootView, arrowBackward,
          arrowForward, closeBtn, viewPager);
    }
    // Only the first missing view is reported, because later views are not checked once the block
    // is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

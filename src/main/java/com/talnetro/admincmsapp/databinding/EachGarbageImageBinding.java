/*
 * Gives callers references to the two children of the each_garbage_image layout, one ImageView and
 * one TextView under a ConstraintLayout root. inflate inflates the layout and passes the root to
 * bind, which looks up both children and throws if either id is absent.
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

public final class EachGarbageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView garbageDialogImage;

  @NonNull
  public final TextView garbageImageTitle;

  /**
   * Private, so instances are built only by bind after both lookups succeed.
   */
  private EachGarbageImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView garbageDialogImage, @NonNull TextView garbageImageTitle) {
    this.rootView = rootView;
    this.garbageDialogImage = garbageDialogImage;
    this.garbageImageTitle = garbageImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachGarbageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachGarbageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.each_garbage_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachGarbageImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // garbageDialogImage is checked first, so when both views are missing the message names
    // garbageDialogImage.
    missingId: {
      id = R.id.garbageDialogImage;
      ImageView garbageDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (garbageDialogImage == null) {
        break missingId;
      }

      id = R.id.garbageImageTitle;
      TextView garbageImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (garbageImageTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EachGarbageImageBinding((ConstraintLayout) rootView, garbageDialogImage,
          garbageImageTitle);
    }
    // For example, a layout without the title yields a message ending in
    // com.talnetro.admincmsapp:id/garbageImageTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the nested_type_four_item layout: a ConstraintLayout root
 * with a CustomSeekBar and three TextViews. Both inflate methods end in bind, and bind can also
 * take a root that was inflated elsewhere. bind looks up the children by id in a fixed order and
 * builds the object only when all four are found, so every public field is non-null once the
 * constructor runs.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.talnetro.admincmsapp.utils.customProgressBar.CustomSeekBar;

public final class NestedTypeFourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSeekBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView totalCount;

  private NestedTypeFourItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSeekBar progressBar, @NonNull TextView title, @NonNull TextView todayCount,
      @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.todayCount = todayCount;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedTypeFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedTypeFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attachToRoot
    // stays false so that attaching is decided by the flag below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nested_type_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedTypeFourItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first child that was not found.
    // For example, if progressBar is present but title is absent, the exception names title and
    // the later lookups never run.
    int id;
    missingId: {
      id = R.id.progressBar;
      CustomSeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.todayCount;
      TextView todayCount = ViewBindings.findChildViewById(rootView, id);
      if (todayCount == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new NestedTypeFourItemBinding((ConstraintLayout) rootView, progressBar, title,
          todayCount, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_menu_child layout, whose root is a LinearLayout, to its single required TextView
 * topicTv. Both inflate overloads inflate the layout without attaching and then call bind, which
 * looks up topicTv and wraps it with the root; the private constructor is reached only through
 * bind.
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

public final class ItemMenuChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicTv;

  private ItemMenuChildBinding(@NonNull LinearLayout rootView, @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the item root; when attachToParent is
    // true the root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuChildBinding bind(@NonNull View rootView) {
    // With only one view to check, the id is looked up directly instead of through a labeled
    // block; a missing topic_tv throws with that id's resource name.
    TextView topicTv = ViewBindings.findChildViewById(rootView, R.id.topic_tv);
    if (topicTv == null) {
      int id = R.id.topic_tv;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ItemMenuChildBinding((LinearLayout) rootView, topicTv);
  }
}

/*
 * Wraps the small_text_drop_down_item layout, whose root is itself a single TextView. Because
 * there is no child to look up, bind only checks for null and casts the root.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talnetro.admincmsapp.R;

public final class SmallTextDropDownItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView employeeNameTv;

  private SmallTextDropDownItemBinding(@NonNull TextView rootView,
      @NonNull TextView employeeNameTv) {
    this.rootView = rootView;
    this.employeeNameTv = employeeNameTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallTextDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallTextDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_text_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallTextDropDownItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and be stored, so it fails here
    // instead, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // employeeNameTv and rootView refer to the same TextView object. The cast throws
    // ClassCastException if the root is some other view type.
    TextView employeeNameTv = (TextView) rootView;

    return new SmallTextDropDownItemBinding((TextView) rootView, employeeNameTv);
  }
}

/*
 * Holds typed references to the nested_type_one_item layout: a ConstraintLayout root holding a
 * seek bar, three TextViews and an inner ConstraintLayout. inflate creates the view tree and hands
 * it to bind, which finds the five children by id in a fixed order. bind returns a binding only
 * when every child resolves, so callers can use each public field without null checks. If any
 * child is absent it throws, and the message names the first absent id.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class NestedTypeOneItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayCount;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final ConstraintLayout workerAttendanceConstraint;

  private NestedTypeOneItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView title, @NonNull TextView todayCount,
      @NonNull TextView totalCount, @NonNull ConstraintLayout workerAttendanceConstraint) {
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.title = title;
    this.todayCount = todayCount;
    this.totalCount = totalCount;
    this.workerAttendanceConstraint = workerAttendanceConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedTypeOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedTypeOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument inflate, parent is null, so the inflater has no parent to build
    // layout params for the root. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.nested_type_one_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedTypeOneItemBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so a break leaves the id of the view that failed. The
    // resource name for that id is then looked up and put in the message.
    int id;
    missingId: {
      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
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

      // This lookup uses the layout's underscore id, and the result is stored in the camel-case
      // field workerAttendanceConstraint.
      id = R.id.worker_attendance_constraint;
      ConstraintLayout workerAttendanceConstraint = ViewBindings.findChildViewById(rootView, id);
      if (workerAttendanceConstraint == null) {
        break missingId;
      }

      // The order of these arguments must match the constructor. The cast requires the bound root
      // to be a ConstraintLayout.
      return new NestedTypeOneItemBinding((ConstraintLayout) rootView, seekbar, title, todayCount,
          totalCount, workerAttendanceConstraint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

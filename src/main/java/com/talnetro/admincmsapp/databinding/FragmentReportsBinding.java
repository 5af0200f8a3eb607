/*
 * Gives code typed, non-null access to the three views of fragment_reports through a single object
 * built by bind. inflate creates the tree without attaching it, adds it to the parent if asked,
 * then binds. bind finds the filter button, progress bar and WebView in that order and throws
 * naming the first one that is absent.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnetro.admincmsapp.R;

/**
 * Holds the views of fragment_reports, whose root is a ConstraintLayout: the report WebView, its
 * progress bar and the filter button.
 */
public final class FragmentReportsBinding implements ViewBinding {
  /**
   * The same view the tree was bound from, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final ProgressBar progressWebView;

  @NonNull
  public final WebView webView;

  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton filterFab, @NonNull ProgressBar progressWebView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.filterFab = filterFab;
    this.progressWebView = progressWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the new root, so bind searches this layout rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id for the error message after the block.
    int id;
    missingId: {
      id = R.id.filterFab;
      FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.progressWebView;
      ProgressBar progressWebView = ViewBindings.findChildViewById(rootView, id);
      if (progressWebView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentReportsBinding((ConstraintLayout) rootView, filterFab, progressWebView,
          webView);
    }
    // Example: a missing webView gives a message ending in id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

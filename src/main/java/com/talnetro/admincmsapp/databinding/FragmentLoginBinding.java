/*
 * Gives the fragment_login layout a typed handle to the email and password fields, the login
 * button, a progress bar and a version text. The inflate overloads create the views and pass the
 * root to bind. bind finds each view once, throws on the first absent one, and otherwise calls the
 * private constructor. Callers then read fields directly and reach the whole tree through getRoot.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for fragment_login with five required views under a ConstraintLayout root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned only through getRoot, and typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText userEmailEt;

  @NonNull
  public final EditText userPasswordEt;

  @NonNull
  public final TextView versionText;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton loginBtn, @NonNull ProgressBar progressBar,
      @NonNull EditText userEmailEt, @NonNull EditText userPasswordEt,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.progressBar = progressBar;
    this.userEmailEt = userEmailEt;
    this.userPasswordEt = userPasswordEt;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root; with attachToRoot true, inflate
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Leaving this block by break skips the return and reaches the error path.
    missingId: {
      id = R.id.loginBtn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.userEmailEt;
      EditText userEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (userEmailEt == null) {
        break missingId;
      }

      id = R.id.userPasswordEt;
      EditText userPasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordEt == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root of a different type fails this cast.
      return new FragmentLoginBinding((ConstraintLayout) rootView, loginBtn, progressBar,
          userEmailEt, userPasswordEt, versionText);
    }
    // Example: with no versionText view, id is R.id.versionText and the message ends in
    // id/versionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

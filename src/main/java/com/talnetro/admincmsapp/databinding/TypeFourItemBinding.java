/*
 * Holds typed references to the type_four_item layout: a MaterialCardView root holding a
 * RecyclerView, an ImageView and two TextViews. inflate creates the views and then calls bind.
 * bind finds childRecyclerView, no_data_found, title and totalCount, in that order, and builds the
 * binding only when all of them exist. Otherwise it throws, naming the first id that was not
 * found.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.card.MaterialCardView;

public final class TypeFourItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ImageView noDataFound;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalCount;

  private TypeFourItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull ImageView noDataFound,
      @NonNull TextView title, @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.noDataFound = noDataFound;
    this.title = title;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the inflate with no parent argument is used, the root gets no layout params from a
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.type_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeFourItemBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so the error path always reports the id that broke
    // out. For example, with childRecyclerView found but no_data_found absent, the message names
    // no_data_found.
    int id;
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      // The layout id uses underscores, and the result is stored in the camel-case field
      // noDataFound.
      id = R.id.no_data_found;
      ImageView noDataFound = ViewBindings.findChildViewById(rootView, id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The cast throws if the root is not a
      // MaterialCardView.
      return new TypeFourItemBinding((MaterialCardView) rootView, childRecyclerView, noDataFound,
          title, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

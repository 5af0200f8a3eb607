/*
 * Holds the views of layout house_on_map_info_window: a LinearLayout root, eleven TextViews and
 * one ImageView, each exposed as a public final field. Address, date, mobile, reference ID and
 * time each have two TextViews, one with the bare name and one with a Tv suffix, while owner name
 * has a single one. The code treats all twelve children alike as required. Callers get an instance
 * from bind, either directly or through an inflate overload, and reach the container through
 * getRoot.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;

public final class HouseOnMapInfoWindowBinding implements ViewBinding {
    /**
     * Private and typed as LinearLayout to match the cast in bind; getRoot is the only way out.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView houseOnMapAddress;

    /**
     * A separate view with its own ID from houseOnMapAddress. The same bare/Tv split holds for
     * date, mobile, reference ID and time, so each pair needs two distinct IDs in the layout.
     */
    @NonNull
    public final TextView houseOnMapAddressTv;

    @NonNull
    public final TextView houseOnMapDate;

    @NonNull
    public final TextView houseOnMapDateTv;

    @NonNull
    public final TextView houseOnMapMobile;

    @NonNull
    public final TextView houseOnMapMobileTv;

    @NonNull
    public final TextView houseOnMapOwnerName;

    @NonNull
    public final TextView houseOnMapReferenceId;

    @NonNull
    public final TextView houseOnMapReferenceIdTv;

    @NonNull
    public final TextView houseOnMapTime;

    @NonNull
    public final TextView houseOnMapTimeTv;

    /**
     * The only child that is not a TextView, and the last one looked up.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * Reachable only from bind, which supplies all twelve children after each has been found, so
     * every public field is non-null.
     */
    private HouseOnMapInfoWindowBinding(@NonNull LinearLayout rootView,
            @NonNull TextView houseOnMapAddress, @NonNull TextView houseOnMapAddressTv,
            @NonNull TextView houseOnMapDate, @NonNull TextView houseOnMapDateTv,
            @NonNull TextView houseOnMapMobile, @NonNull TextView houseOnMapMobileTv,
            @NonNull TextView houseOnMapOwnerName, @NonNull TextView houseOnMapReferenceId,
            @NonNull TextView houseOnMapReferenceIdTv, @NonNull TextView houseOnMapTime,
            @NonNull TextView houseOnMapTimeTv, @NonNull ImageView imageView2) {
        this.rootView = rootView;
        this.houseOnMapAddress = houseOnMapAddress;
        this.houseOnMapAddressTv = houseOnMapAddressTv;
        this.houseOnMapDate = houseOnMapDate;
        this.houseOnMapDateTv = houseOnMapDateTv;
        this.houseOnMapMobile = houseOnMapMobile;
        this.houseOnMapMobileTv = houseOnMapMobileTv;
        this.houseOnMapOwnerName = houseOnMapOwnerName;
        this.houseOnMapReferenceId = houseOnMapReferenceId;
        this.houseOnMapReferenceIdTv = houseOnMapReferenceIdTv;
        this.houseOnMapTime = houseOnMapTime;
        this.houseOnMapTimeTv = houseOnMapTimeTv;
        this.imageView2 = imageView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HouseOnMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HouseOnMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as this layout's root for bind.
        // When attachToParent is true, the root is added to parent afterward, and parent must then
        // be non-null.
        View root = inflater.inflate(R.layout.house_on_map_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HouseOnMapInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        // Twelve lookups run in field-name order, not in the order the views sit in the layout.
        // For example, if only imageView2 is absent, all eleven TextView lookups succeed first,
        // and the exception then names imageView2.
        missingId: {
            id = R.id.houseOnMapAddress;
            TextView houseOnMapAddress = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapAddress == null) {
                break missingId;
            }

            id = R.id.houseOnMapAddressTv;
            TextView houseOnMapAddressTv = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapAddressTv == null) {
                break missingId;
            }

            id = R.id.houseOnMapDate;
            TextView houseOnMapDate = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapDate == null) {
                break missingId;
            }

            id = R.id.houseOnMapDateTv;
            TextView houseOnMapDateTv = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapDateTv == null) {
                break missingId;
            }

            id = R.id.houseOnMapMobile;
            TextView houseOnMapMobile = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapMobile == null) {
                break missingId;
            }

            id = R.id.houseOnMapMobileTv;
            TextView houseOnMapMobileTv = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapMobileTv == null) {
                break missingId;
            }

            id = R.id.houseOnMapOwnerName;
            TextView houseOnMapOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapOwnerName == null) {
                break missingId;
            }

            id = R.id.houseOnMapReferenceId;
            TextView houseOnMapReferenceId = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapReferenceId == null) {
                break missingId;
            }

            id = R.id.houseOnMapReferenceIdTv;
            TextView houseOnMapReferenceIdTv = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapReferenceIdTv == null) {
                break missingId;
            }

            id = R.id.houseOnMapTime;
            TextView houseOnMapTime = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapTime == null) {
                break missingId;
            }

            id = R.id.houseOnMapTimeTv;
            TextView houseOnMapTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (houseOnMapTimeTv == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // Casting fails with ClassCastException if the root passed to bind is not a
            // LinearLayout, even after every child was found.
            return new HouseOnMapInfoWindowBinding((LinearLayout) rootView, houseOnMapAddress,
                    houseOnMapAddressTv, houseOnMapDate, houseOnMapDateTv, houseOnMapMobile,
                    houseOnMapMobileTv, houseOnMapOwnerName, houseOnMapReferenceId,
                    houseOnMapReferenceIdTv, houseOnMapTime, houseOnMapTimeTv, imageView2);
        }
        // Resolves the id of the first missing child to its resource name. The
        // NullPointerException then carries that name instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

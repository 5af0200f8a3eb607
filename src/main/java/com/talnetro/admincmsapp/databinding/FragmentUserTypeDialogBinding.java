/*
 * Wraps the view tree inflated from layout fragment_user_type_dialog, keeping direct references to
 * its button, three radio buttons, radio group, title text and a plain View so callers need no
 * repeated lookups. Both inflate overloads end in bind. bind finds each required child by ID and
 * only then calls the private constructor. getRoot hands back the top ConstraintLayout that holds
 * them all.
 */
package com.talnetro.admincmsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.admincmsapp.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentUserTypeDialogBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; its type follows the cast in bind, so changing the
     * layout's top element to another class means changing this field too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton applyChangesBtn;

    @NonNull
    public final MaterialRadioButton liquidOption;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final MaterialRadioButton streetOption;

    @NonNull
    public final TextView title;

    @NonNull
    public final View view;

    @NonNull
    public final MaterialRadioButton wasteOption;

    /**
     * Private, so bind is the only caller, and it passes views in only after every lookup has
     * returned non-null; this is what keeps the NonNull marks on the public fields true.
     */
    private FragmentUserTypeDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton applyChangesBtn, @NonNull MaterialRadioButton liquidOption,
            @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton streetOption,
            @NonNull TextView title, @NonNull View view,
            @NonNull MaterialRadioButton wasteOption) {
        this.rootView = rootView;
        this.applyChangesBtn = applyChangesBtn;
        this.liquidOption = liquidOption;
        this.radioGroup = radioGroup;
        this.streetOption = streetOption;
        this.title = title;
        this.view = view;
        this.wasteOption = wasteOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root while attaching stays
        // off. Attaching is done by addView below instead, so with attachToParent true a null
        // parent throws there.
        View root = inflater.inflate(R.layout.fragment_user_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserTypeDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before searching. A break therefore leaves id naming the
        // first view not found, skips the return and lands on the throw.
        missingId: {
            id = R.id.applyChangesBtn;
            AppCompatButton applyChangesBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyChangesBtn == null) {
                break missingId;
            }

            id = R.id.liquidOption;
            MaterialRadioButton liquidOption = ViewBindings.findChildViewById(rootView, id);
            if (liquidOption == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.streetOption;
            MaterialRadioButton streetOption = ViewBindings.findChildViewById(rootView, id);
            if (streetOption == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.wasteOption;
            MaterialRadioButton wasteOption = ViewBindings.findChildViewById(rootView, id);
            if (wasteOption == null) {
                break missingId;
            }

            return new FragmentUserTypeDialogBinding((ConstraintLayout) rootView, applyChangesBtn,
                    liquidOption, radioGroup, streetOption, title, view, wasteOption);
        }
        // Example: if title and view are both absent, the break after the title lookup leaves id =
        // R.id.title. The message names only that entry, and view and wasteOption are never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

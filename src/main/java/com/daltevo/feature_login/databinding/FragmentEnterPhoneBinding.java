/*
 * Inflates the fragment_enter_phone layout and holds typed references to its root ConstraintLayout
 * and eight required children, among them a phone input, a language button, a logo and two
 * buttons. Both inflate overloads end in bind, which resolves the children by id one after another
 * and stops at the first one missing, throwing a NullPointerException that names it. Only a
 * complete lookup reaches the constructor, so every field of a bound instance refers to a view
 * from the same inflated tree.
 */
package com.daltevo.feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.daltevo.core_ui.widget.LanguageButton;
import com.daltevo.core_ui.widget.PhoneInputLayout;
import com.daltevo.feature_login.R;

public final class FragmentEnterPhoneBinding implements ViewBinding {
    @NonNull
    public final MaterialButton debugButton;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final LanguageButton languageButton;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final PhoneInputLayout phoneInputLayout;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton sendButton;

    /**
     * Fields are filled purely by position, and two pairs share a type: debugButton and sendButton
     * are both MaterialButton, footerLayout and headerLayout both LinearLayoutCompat, so swapping
     * either pair compiles but wires the wrong views.
     */
    public FragmentEnterPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton debugButton, @NonNull TextView footerLabel, @NonNull LinearLayoutCompat footerLayout, @NonNull LinearLayoutCompat headerLayout, @NonNull LanguageButton languageButton, @NonNull ImageView logoImage, @NonNull PhoneInputLayout phoneInputLayout, @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.debugButton = debugButton;
        this.footerLabel = footerLabel;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.languageButton = languageButton;
        this.logoImage = logoImage;
        this.phoneInputLayout = phoneInputLayout;
        this.sendButton = sendButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container, leaving the root detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attaching happens separately below, so with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_enter_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterPhoneBinding bind(@NonNull View rootView) {
        // The held id tracks each lookup so the exception can name whichever view was not found;
        // if debugButton through languageButton all exist but logoImage does not, id ends as
        // R.id.logoImage.
        int id = R.id.debugButton;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (materialButton != null) {
            id = R.id.footerLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.footerLayout;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (linearLayoutCompat != null) {
                    id = R.id.headerLayout;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                    if (linearLayoutCompat2 != null) {
                        id = R.id.languageButton;
                        LanguageButton languageButton = (LanguageButton) ViewBindings.findChildViewById(rootView, id);
                        if (languageButton != null) {
                            id = R.id.logoImage;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageView != null) {
                                id = R.id.phoneInputLayout;
                                PhoneInputLayout phoneInputLayout = (PhoneInputLayout) ViewBindings.findChildViewById(rootView, id);
                                if (phoneInputLayout != null) {
                                    id = R.id.sendButton;
                                    // The second MaterialButton lookup is sendButton; it is passed
                                    // last, matching the constructor's final parameter.
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                                    if (materialButton2 != null) {
                                        return new FragmentEnterPhoneBinding((ConstraintLayout) rootView, materialButton, textView, linearLayoutCompat, linearLayoutCompat2, languageButton, imageView, phoneInputLayout, materialButton2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName converts the held id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Inflates the fragment_enter_code layout and holds typed references to its root ConstraintLayout
 * and six required children, among them a code input, a resend button and a toolbar. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A binding obtained through bind
 * therefore has every field non-null.
 */
package com.daltevo.feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltevo.core_ui.widget.CodeInputLayout;
import com.daltevo.core_ui.widget.ResendButton;
import com.daltevo.feature_login.R;

public final class FragmentEnterCodeBinding implements ViewBinding {
    @NonNull
    public final CodeInputLayout codeInputLayout;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final ResendButton resendButton;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentEnterCodeBinding(@NonNull ConstraintLayout rootView, @NonNull CodeInputLayout codeInputLayout, @NonNull LinearLayoutCompat headerLayout, @NonNull ResendButton resendButton, @NonNull TextView subtitleLabel, @NonNull TextView titleLabel, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.codeInputLayout = codeInputLayout;
        this.headerLayout = headerLayout;
        this.resendButton = resendButton;
        this.subtitleLabel = subtitleLabel;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params and the returned view is the layout's own root, which bind needs; it is then
        // added by hand, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_enter_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterCodeBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when the chain stops, it still holds the
        // missing view's id; for example, if resendButton is absent, the message names
        // resendButton.
        int id = R.id.codeInputLayout;
        CodeInputLayout codeInputLayout = (CodeInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (codeInputLayout != null) {
            id = R.id.headerLayout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCompat != null) {
                id = R.id.resendButton;
                ResendButton resendButton = (ResendButton) ViewBindings.findChildViewById(rootView, id);
                if (resendButton != null) {
                    id = R.id.subtitleLabel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.titleLabel;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                            if (materialToolbar != null) {
                                return new FragmentEnterCodeBinding((ConstraintLayout) rootView, codeInputLayout, linearLayoutCompat, resendButton, textView, textView2, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

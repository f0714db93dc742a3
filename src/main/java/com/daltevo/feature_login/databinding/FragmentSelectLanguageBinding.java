/*
 * Inflates the fragment_select_language layout and exposes its root ConstraintLayout, a
 * RecyclerView and a toolbar. Both inflate overloads end in bind, which needs both children and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.daltevo.feature_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.daltevo.feature_login.R;

public final class FragmentSelectLanguageBinding implements ViewBinding {
    /**
     * Only located here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    public FragmentSelectLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent serves only for layout params; attaching is done separately, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectLanguageBinding bind(@NonNull View rootView) {
        // recyclerView is checked before toolbar; if both are absent the message names
        // recyclerView, because id stops changing at the first failure.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar != null) {
                return new FragmentSelectLanguageBinding((ConstraintLayout) rootView, recyclerView, materialToolbar);
            }
        }
        // getResourceName turns the last tried id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

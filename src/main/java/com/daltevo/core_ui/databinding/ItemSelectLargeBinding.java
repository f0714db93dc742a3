/*
 * Gives typed access to a layout whose root is a lone TextView, so the binding holds that one view
 * and nothing else. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.daltevo.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltevo.core_ui.R;

public final class ItemSelectLargeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemSelectLargeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params, while false holds back attachment so the
    // addView below runs only when asked; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_select_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectLargeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    return new ItemSelectLargeBinding((TextView) rootView);
  }
}

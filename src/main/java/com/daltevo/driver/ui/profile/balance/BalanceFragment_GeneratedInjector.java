/*
 * Declares the entry point that the fragment component uses to fill BalanceFragment's injected
 * fields when Hilt_BalanceFragment.inject runs.
 */
package com.daltevo.driver.ui.profile.balance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BalanceFragment.class
)
public interface BalanceFragment_GeneratedInjector {
  void injectBalanceFragment(BalanceFragment balanceFragment);
}

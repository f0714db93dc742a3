/*
 * Declares the entry point the fragment component implements so that Hilt_PaymentFragment.inject
 * can fill PaymentFragment's injected fields.
 */
package com.daltevo.driver.ui.profile.balance.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentFragment.class
)
public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}

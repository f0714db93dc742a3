/*
 * Declares the entry point the fragment component implements; Hilt_PaymentMethodBottomSheet.inject
 * casts to it to inject PaymentMethodBottomSheet's fields.
 */
package com.daltevo.driver.ui.profile.balance.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PaymentMethodBottomSheet.class
)
public interface PaymentMethodBottomSheet_GeneratedInjector {
  void injectPaymentMethodBottomSheet(PaymentMethodBottomSheet paymentMethodBottomSheet);
}

/*
 * Stateless Function on DynamicScheme with no branching that forwards the scheme to a single
 * static MaterialDynamicColors helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda67 implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return MaterialDynamicColors.$r8$lambda$RX_g5DHA6q_cEzRoUSk4UDtt3Ac((DynamicScheme) obj);
    }
}

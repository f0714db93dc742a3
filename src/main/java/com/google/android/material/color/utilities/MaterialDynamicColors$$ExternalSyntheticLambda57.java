/*
 * Wraps a MaterialDynamicColors instance as a Function on DynamicScheme that forwards to one of
 * two static helpers, each given the stored instance and the scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda57 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda57(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The id is fixed at construction: 0 selects the first helper, and any other value selects
        // the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$VdsATv2kVKaOWvmVFZqffGwHYXw(this.f$0, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$QzV_MC2xubNzjHMkRGYoazmNLMA(this.f$0, (DynamicScheme) obj);
        }
    }
}

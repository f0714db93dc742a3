/*
 * Binds a MaterialDynamicColors instance into a Function on DynamicScheme, where the id given at
 * construction chooses between a static helper that receives the instance and highestSurface
 * called on it.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda64 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda64(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Id 0 takes the helper, and any other id calls highestSurface.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$85AJMaR2WXBCpOo12QO3BKvNzT0(this.f$0, (DynamicScheme) obj);
            default:
                return this.f$0.highestSurface((DynamicScheme) obj);
        }
    }
}

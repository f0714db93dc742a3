/*
 * Holds a MaterialDynamicColors instance and exposes it as a Function on DynamicScheme, and the
 * constructor's id picks which call apply makes.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda8 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda8(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Id 0 passes the instance and the scheme to a static helper, and other ids call
        // highestSurface on the instance.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$1yLvcDKExnz02CsBuRFQkwJgEfM(this.f$0, (DynamicScheme) obj);
            default:
                return this.f$0.highestSurface((DynamicScheme) obj);
        }
    }
}

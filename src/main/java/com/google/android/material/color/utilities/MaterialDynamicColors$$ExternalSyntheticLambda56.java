/*
 * Wraps a MaterialDynamicColors instance as a Function on DynamicScheme, and the int passed at
 * construction picks the call that apply makes.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda56 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda56(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Id 0 calls highestSurface on the stored instance, and every other id, negatives
        // included, takes the default branch. An argument that is not a DynamicScheme throws
        // ClassCastException at the cast.
        switch (this.$r8$classId) {
            case 0:
                return this.f$0.highestSurface((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$bO6P3Jh2O4FCaq55vPvXGZd7dvw(this.f$0, (DynamicScheme) obj);
        }
    }
}

/*
 * Function that captures a MaterialDynamicColors instance and, by its id, either calls a static
 * helper with that instance and the DynamicScheme or asks the instance for highestSurface of the
 * scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda54 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda54(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        MaterialDynamicColors materialDynamicColors = this.f$0;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Id 0 uses the first static helper, id 1 the instance's highestSurface, and every other
        // id the second static helper; both helpers also receive the captured instance.
        switch (i) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$4ySTaUczhStElqSdznnjDnilS6Q(materialDynamicColors, dynamicScheme);
            case 1:
                return materialDynamicColors.highestSurface(dynamicScheme);
            default:
                return MaterialDynamicColors.$r8$lambda$u1_o9NZpPy_VeIKocIheBCDKZIA(materialDynamicColors, dynamicScheme);
        }
    }
}

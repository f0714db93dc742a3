/*
 * Function holding a MaterialDynamicColors instance; depending on its id it either returns that
 * instance's highestSurface for the DynamicScheme or passes instance and scheme to a static
 * helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda51 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda51(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        MaterialDynamicColors materialDynamicColors = this.f$0;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Ids 0 and 1 take the same path, so instances built with either behave identically; any
        // other id calls the static helper, which also gets the captured instance.
        switch (i) {
            case 0:
                return materialDynamicColors.highestSurface(dynamicScheme);
            case 1:
                return materialDynamicColors.highestSurface(dynamicScheme);
            default:
                return MaterialDynamicColors.$r8$lambda$qmOw755FIA_O1Jzr4oVwHh7FZBA(materialDynamicColors, dynamicScheme);
        }
    }
}

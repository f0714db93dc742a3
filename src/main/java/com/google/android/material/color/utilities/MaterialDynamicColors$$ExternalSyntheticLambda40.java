/*
 * Function that carries a MaterialDynamicColors instance so that computations needing both that
 * instance and a DynamicScheme can be used where only the scheme is passed; the id picks between
 * the instance's highestSurface and a static helper given both values.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda40 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda40(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        MaterialDynamicColors materialDynamicColors = this.f$0;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Id 0 calls highestSurface on the captured instance; any other id goes to the static
        // helper.
        switch (i) {
            case 0:
                return materialDynamicColors.highestSurface(dynamicScheme);
            default:
                return MaterialDynamicColors.$r8$lambda$J4fUIGXnZf8gnt4QoK1N84oTDNA(materialDynamicColors, dynamicScheme);
        }
    }
}

/*
 * Function that pairs a captured MaterialDynamicColors instance with the DynamicScheme it receives
 * and passes both to one of two static helpers, letting those helpers use the instance while
 * callers provide only the scheme.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda50 implements Function {
    public final /* synthetic */ int $r8$classId;
    /**
     * Set once by the constructor and read on every apply call.
     */
    public final /* synthetic */ MaterialDynamicColors f$0;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda50(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        MaterialDynamicColors materialDynamicColors = this.f$0;
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Id 0 selects the first helper; any other id selects the second.
        switch (i) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$RlFeytiNJV_IqexvtNFLEBInZPU(materialDynamicColors, dynamicScheme);
            default:
                return MaterialDynamicColors.$r8$lambda$3zFi7n70U0MANUvcm_5jTqCuOOo(materialDynamicColors, dynamicScheme);
        }
    }
}

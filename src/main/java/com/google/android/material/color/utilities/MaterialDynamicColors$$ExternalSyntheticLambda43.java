/*
 * Wraps three static MaterialDynamicColors helpers in one Function over DynamicScheme, the helper
 * being chosen by the id given to the constructor.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda43 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda43(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 and 1 each name a helper; every other value falls to the third.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$eOiZjxCkHijl_hqzZIT4QDR1Acg((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$Us3Cvmv4iEr8EnUiE1KxvKDBrbM((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$lWkrLkWQgLfjSteuoJ7zw16YN2c((DynamicScheme) obj);
        }
    }
}

package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda19 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda19(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$C2jJ9hY1X6Cfs4tWsbpe2ZJ4j1w((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$kT6_iFwiFY197IHyBjPWwudT4qU((DynamicScheme) obj);
            // Ids other than 0 and 1, for example 2 or 9, all call this method.
            default:
                return MaterialDynamicColors.$r8$lambda$5_kJY_5E8gCCcrlvtC_y5k2Ej5E((DynamicScheme) obj);
        }
    }
}

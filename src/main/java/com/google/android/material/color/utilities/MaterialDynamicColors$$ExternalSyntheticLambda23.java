package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda23 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda23(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$nVCqSuuzK7pE0ZPtOWN3ZAxFql8((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$B1plkYCiGXQNbdkXW1Nh3lGDiw0((DynamicScheme) obj);
            // Catches id 2 and every unmatched id.
            default:
                return MaterialDynamicColors.$r8$lambda$ZdkLpXjwCWUFwOkDTT22fixwQvc((DynamicScheme) obj);
        }
    }
}

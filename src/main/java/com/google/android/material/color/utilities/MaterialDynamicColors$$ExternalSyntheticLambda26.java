package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda26 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda26(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$v660nheLjJzLIeyhBRlIZmPUmns((DynamicScheme) obj);
            // Every id other than 0 selects this second method, so for example ids 1 and 5 behave
            // the same.
            default:
                return MaterialDynamicColors.$r8$lambda$v8G268UaNOe8vcWojkDKlvNBFD8((DynamicScheme) obj);
        }
    }
}

package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda3 implements Function {
    public final int $r8$classId;
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda3(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        // Captured once; both branches pass it as the first argument.
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$I_aJUvGLjfWpsDALfOq12k0NCJA(this.f$0, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$et6Hc0hyb6iDw7jAd0it16jNkwA(this.f$0, (DynamicScheme) obj);
        }
    }
}

package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda30 implements Function {
    public final int $r8$classId;
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda30(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Here id 0 is the highestSurface call, and every other id goes to the static method.
        switch (this.$r8$classId) {
            case 0:
                return this.f$0.highestSurface((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$ezKNMwJKyvEsPqG9x_GkYHQDvAU(this.f$0, (DynamicScheme) obj);
        }
    }
}

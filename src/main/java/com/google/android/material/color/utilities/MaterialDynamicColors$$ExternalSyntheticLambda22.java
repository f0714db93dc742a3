package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda22 implements Function {
    public final int $r8$classId;
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda22(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$bwvk2lCVZ7IES5hS8I2olBLEkNE(this.f$0, (DynamicScheme) obj);
            // Reached by id 1 and by any other nonzero id.
            default:
                return this.f$0.highestSurface((DynamicScheme) obj);
        }
    }
}

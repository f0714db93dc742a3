package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda18 implements Function {
    public final int $r8$classId;
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda18(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        // Stored once, so every later apply call uses the same MaterialDynamicColors.
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$h0ViLMiYTPVu2SQSSmggmw_fDjI(this.f$0, (DynamicScheme) obj);
            default:
                return this.f$0.highestSurface((DynamicScheme) obj);
        }
    }
}

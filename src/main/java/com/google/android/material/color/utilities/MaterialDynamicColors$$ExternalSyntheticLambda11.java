package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda11 implements Function {
    public final int $r8$classId;
    /**
     * The MaterialDynamicColors captured at construction; both branches of apply use it.
     */
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda11(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$GtJFz9KMUU8oIUdbjJTOYLtevjo(this.f$0, (DynamicScheme) obj);
            default:
                return this.f$0.highestSurface((DynamicScheme) obj);
        }
    }
}

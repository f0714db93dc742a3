package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda12 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda12(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme fails the cast with ClassCastException before
        // any method runs; every id except 0 and 1 falls to the default.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$4xiAsD5z554sdTw9h582lZ0jIC4((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$G6_Gaee_AoX7jl7MsLp8q02jjFM((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$ffHVErKwRa2Y8NS_vTDHF37sySg((DynamicScheme) obj);
        }
    }
}

package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda10 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda10(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Since $r8$classId is final, the branch taken never changes for a given instance.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$nSyOSbFEV3I7aNfa4y_W17MsEEE((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$iOQm4iM4X4vaWzSRqp8lb8Jh_qQ((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$Ox7uVRp7o__3LL0JbTkT3lrhBzY((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$Fwkflce7bRxa8b6fP6I8S4RnhbI((DynamicScheme) obj);
        }
    }
}

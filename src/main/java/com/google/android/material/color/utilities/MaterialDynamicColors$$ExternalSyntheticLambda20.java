package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda20 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda20(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$WQuhv3_gUIQ7HaGogYhMSDlpPnk((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$9dbsFUa23NHuCg0ofw5srtJotco((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$rGTLMIK66nD_4WxYtYBkjRUI1oc((DynamicScheme) obj);
            // This is the default rather than case 3, so any unmatched id also reaches this
            // method.
            default:
                return MaterialDynamicColors.$r8$lambda$DVHvUovRbSFeGAZypTexyZtIH_w((DynamicScheme) obj);
        }
    }
}

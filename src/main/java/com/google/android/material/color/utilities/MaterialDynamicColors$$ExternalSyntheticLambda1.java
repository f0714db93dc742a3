package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda1 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$4inorYRtmJ2bvuvywmzbfPW04tk((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$7HhNlsuL0bP8FZxVkixAt0n1YDo((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$_Na5Jsfgdfz9hoCP7SY2jp9_jlk((DynamicScheme) obj);
            // Reached for id 3 and also for any unmatched id, so such an id still calls this
            // method rather than failing.
            default:
                return MaterialDynamicColors.$r8$lambda$xzGcsD38K01E_vMEzTcIZgMTrT4((DynamicScheme) obj);
        }
    }
}

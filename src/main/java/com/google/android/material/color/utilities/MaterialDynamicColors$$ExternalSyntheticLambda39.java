/*
 * Exposes three static MaterialDynamicColors helpers as a Function over DynamicScheme, selecting
 * the helper by the id supplied at construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda39 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda39(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 and id 1 have their own helper; 2 and any unmatched value use the third.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$DLVnYE3g88Di6CiojT_4X82ggA0((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$OGa9_UXBcmv9ckhrJQ7oD1zS2Oo((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$3wgkWuhuH1B9g0c2nZ1Fnv8tU_c((DynamicScheme) obj);
        }
    }
}

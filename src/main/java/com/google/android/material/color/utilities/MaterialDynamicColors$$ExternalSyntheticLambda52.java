/*
 * Wraps two static MaterialDynamicColors helpers as one Function over DynamicScheme, the helper
 * being fixed by the id passed to the constructor.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda52 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda52(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 gives the first helper; any other id gives the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$prfYU1SEL5qK4n_b8f3DWiPlj_8((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$QybHU8d98X45LOHhm3Gcjd5xk1c((DynamicScheme) obj);
        }
    }
}

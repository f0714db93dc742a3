/*
 * Function over DynamicScheme backed by two static MaterialDynamicColors helpers; the
 * constructor's id decides which one an instance forwards to.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda46 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda46(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 maps to the first; every other id maps to the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$stFLwQIcLLeVLDYqxUvIX20pm0A((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$LZopjWWrpm2vhxRjM8AlWP5Vj3Q((DynamicScheme) obj);
        }
    }
}

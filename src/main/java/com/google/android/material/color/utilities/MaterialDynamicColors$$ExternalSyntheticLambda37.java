/*
 * Lets either of two static MaterialDynamicColors helpers be used as a Function of a
 * DynamicScheme, choosing by the id given to the constructor.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda37 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda37(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Id 0 goes to the first helper; every other id goes to the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$uqdU8j_FkQSgVNNsy3QmePfWpoA((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$xIv1js_H_K4cBXu8xvZZp5knALg((DynamicScheme) obj);
        }
    }
}

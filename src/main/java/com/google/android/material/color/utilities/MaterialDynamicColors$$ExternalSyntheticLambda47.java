/*
 * Presents two static MaterialDynamicColors helpers as Function instances, each instance bound by
 * its final id to one helper that receives the DynamicScheme argument.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda47 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda47(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Non-zero ids, negative ones included, all select the second helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$iUtPFAmyTLDTZroV29_kIJqo71c((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$QpBL2PCaNDy0z8W7x3heqeJ6BoE((DynamicScheme) obj);
        }
    }
}

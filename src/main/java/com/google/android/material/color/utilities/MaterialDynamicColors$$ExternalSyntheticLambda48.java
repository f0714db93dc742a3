/*
 * Forwards a DynamicScheme to one of two static MaterialDynamicColors helpers and returns its
 * result, picking the helper by the id set when the instance was built.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda48 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda48(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Any id besides 0 selects the second helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$Ag7g2JDijwaFI2w7Maq7Mf_23jU((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$HflX_uFl6_GlVjVjUHOdYDh51z4((DynamicScheme) obj);
        }
    }
}

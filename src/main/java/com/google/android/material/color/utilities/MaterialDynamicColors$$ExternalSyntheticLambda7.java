/*
 * Stateless Function on DynamicScheme that dispatches to one of four static MaterialDynamicColors
 * helpers by the int fixed at construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda7 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda7(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Ids 0 to 2 each have their own helper, while 3 and any other value, negatives included,
        // reach the fourth. An argument that is not a DynamicScheme makes the cast throw.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$Cumbbo8wU_czdUIdLMoNLAuDpXo((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$EyOdo_I1yqeiyRfyF6JEMCNVa_Y((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$8I8UJ9c3DJ5pbmLVBb545DW5liE((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$ibxW44EFS3tiUNkvYOtuXYjQ_CY((DynamicScheme) obj);
        }
    }
}

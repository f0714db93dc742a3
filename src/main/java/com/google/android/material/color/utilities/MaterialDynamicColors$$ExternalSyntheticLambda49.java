/*
 * Backs three Function values with one class: each instance keeps the id it was given and sends
 * every DynamicScheme to the matching static MaterialDynamicColors helper.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda49 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda49(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 and 1 are explicit; 2 and any other value go to the third helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$54ghSCnK_p04sBwXhS_Ekh1Omzs((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$sIIJspcrAZMrynwzJG_SKUC90fQ((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$TJYRn0zM3SoMAN1xk1_7oLZW5Cg((DynamicScheme) obj);
        }
    }
}

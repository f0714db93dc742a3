/*
 * Selects among three static MaterialDynamicColors helpers by an id fixed at construction and
 * returns what the chosen helper computes from the DynamicScheme passed to apply.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda45 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda45(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 and 1 are matched explicitly; 2 or any other id reaches the default helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$78Yf2Pi5CQQSxSH9atwai1_d5T4((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$pC2_z6enSb9YGkWCfggINZomASg((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$1z0pbMHaPA4wtdw2K3EbzgABDwI((DynamicScheme) obj);
        }
    }
}

/*
 * Function on DynamicScheme with no stored instance that forwards to one of two static
 * MaterialDynamicColors helpers, selected by the constructor's int.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda9 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda9(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Id 0 selects the first helper, and any other value, for example 1, selects the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$_lfPveOZZp00EJ_k5XmuG9J5ZNA((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$wzeeatbsNYQIOoATnBSLNdnNIek((DynamicScheme) obj);
        }
    }
}

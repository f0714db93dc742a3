/*
 * Function on DynamicScheme that calls one of two static MaterialDynamicColors helpers, selected
 * by the int stored at construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda60 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda60(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Only id 0 reaches the first helper; for example, ids 1 and 7 both reach the second.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$7iOJzwssB5CKi6BtW_8JbmN0TRo((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$_Q4gLu_XbbloiEnN33jg14NdZxw((DynamicScheme) obj);
        }
    }
}

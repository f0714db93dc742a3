/*
 * Stateless Function on DynamicScheme that forwards to one of three static MaterialDynamicColors
 * helpers, chosen by the int given at construction.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda59 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda59(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Ids 0 and 1 each pick their own helper, while 2 and any other value, such as -1, share
        // the default branch.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$Iz5pj5JMptfpr3Ek6hJg7jvOPGA((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$RCgAU0hucrrtamsBvDxs1gK2QPU((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$qWLLrrYoLmRNQ4f_Acn7lZsNPAk((DynamicScheme) obj);
        }
    }
}

/*
 * Forwards a DynamicScheme to one of three static MaterialDynamicColors helpers, chosen once by
 * the int passed to the constructor, with no other state kept.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda6 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda6(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // An argument that is not a DynamicScheme fails the cast with ClassCastException, and ids
        // above 1 all reach the third helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$seUyeEEqbvpT_412hcqHaj1IiXM((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$IoVKTgqsatz_4OOFnBrfSug081Y((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$v0tiSCQiHlO4J9CP_TK0lCJu_vI((DynamicScheme) obj);
        }
    }
}

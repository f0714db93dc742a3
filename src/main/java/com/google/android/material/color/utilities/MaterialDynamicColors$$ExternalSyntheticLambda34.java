/*
 * Serves four static MaterialDynamicColors helpers through one Function class; because the id is
 * final, every apply on a given instance forwards to the same helper and returns its result.
 */
package com.google.android.material.color.utilities;

import java.util.function.Function;

public final /* synthetic */ class MaterialDynamicColors$$ExternalSyntheticLambda34 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ MaterialDynamicColors$$ExternalSyntheticLambda34(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Ids 0 to 2 each have a case; 3 and any value outside 0 to 2, negative too, take the
        // default helper.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$n4PZCylqbw9gYJcW8Tdg2hio0wU((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$N8ygIm9G6EhGTh0zFVcYXcpG_LU((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$Q354ttQ6jgb__w39L2eLZXeQf1M((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$tGqZlNAqvju2han9sQoi_XcLMHY((DynamicScheme) obj);
        }
    }
}

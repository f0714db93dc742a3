package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda16 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda16(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$NBPmcysZKTbhmO6Nw8UkX5_Qdmo((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$xj9cw1xEHnMccvVgJ617bVsC_gI((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$G49Veugw_eYDq42ZmBEIjlp7tL4((DynamicScheme) obj);
            // Handles id 3 as well as any value outside 0 to 3.
            default:
                return MaterialDynamicColors.$r8$lambda$3qfqWZ2Qdd4eq8PtTtMcJWYljJ8((DynamicScheme) obj);
        }
    }
}

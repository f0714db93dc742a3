package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda27 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda27(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$L_oqPWDXvnWbniziTs1SpZ0iP1w((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$qdx_e_bsTMKJfBqGYE3KQaiP4yw((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$7zEQ0hmatx0z_SngNtbbRGvQ3Kk((DynamicScheme) obj);
            // Covers id 3 and any id not listed above.
            default:
                return MaterialDynamicColors.$r8$lambda$wlxf7JfrW8nTcLyF8uls3JuCfcs((DynamicScheme) obj);
        }
    }
}

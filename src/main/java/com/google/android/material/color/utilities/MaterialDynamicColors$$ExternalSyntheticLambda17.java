package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda17 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda17(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // A null argument passes the cast unchanged, so any handling of null is left to the called
        // method.
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$aZiWzcYDYYsL877Njz9jyViW2pE((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$17_WGmi2A_RyeKiBB83_ygcYuNU((DynamicScheme) obj);
            case 2:
                return MaterialDynamicColors.$r8$lambda$WfzHJdbV31n22pB0VbgYtiaKzvs((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$aGA3_EnvBXofesbgFzNCno60_ss((DynamicScheme) obj);
        }
    }
}

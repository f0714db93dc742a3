package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda32 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda32(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$8UNJWV7RvYg5hM6YVkbCImq4uSs((DynamicScheme) obj);
            default:
                // Taken for id 1 and any other id except 0.
                return MaterialDynamicColors.$r8$lambda$parMm1LvG8gGX71aPsw6CqS4UrA((DynamicScheme) obj);
        }
    }
}

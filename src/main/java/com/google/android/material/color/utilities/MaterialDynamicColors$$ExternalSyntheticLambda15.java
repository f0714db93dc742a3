package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda15 implements Function {
    public final int $r8$classId;
    /**
     * Captured instance, passed as the first argument to whichever method runs.
     */
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda15(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$SnLbigOP4oRqf5lUhYsCESdH_68(this.f$0, (DynamicScheme) obj);
            // Every id except 0 takes this branch, not only 1.
            default:
                return MaterialDynamicColors.$r8$lambda$hBCx7okXbF2826jeoi7RL5kbhDI(this.f$0, (DynamicScheme) obj);
        }
    }
}

package com.google.android.material.color.utilities;

import java.util.function.Function;

public final class MaterialDynamicColors$$ExternalSyntheticLambda28 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda28(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$9vlIt70sTXb46urt9bQqDsc_BMo((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$axLr8hxBHUrXANL1seV_HwwWjMw((DynamicScheme) obj);
            // The default also absorbs ids outside 0 to 2, so they call this method too.
            default:
                return MaterialDynamicColors.$r8$lambda$086Rf8laLG9_fkUVES8aT4rc98E((DynamicScheme) obj);
        }
    }
}

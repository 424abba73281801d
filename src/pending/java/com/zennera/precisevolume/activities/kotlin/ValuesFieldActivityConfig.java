package com.zennera.precisevolume.activities.kotlin;

import unnamed.ActivityConfigBase;
import unnamed.Intrinsics;

public final class ValuesFieldActivityConfig extends ActivityConfigBase {
    public final Class valuesFieldClass = ValuesField.class;

    public ValuesFieldActivityConfig(ActivityConfigBasicAction config) {
        // super must run first in Java, so the base constructor receives config before the null
        // check below.
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
    }
}

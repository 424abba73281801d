/*
 * Holds five static `a` instances, each built once at class load from a fixed int key, a lambda
 * instance and false. AutoEqImporter references only autoEqImporterLambda5, as its button content.
 */
package com.zennera.precisevolume.ui.views.AutoEq.activities;

import androidx.compose.runtime.internal.a;

public abstract class AutoEqImporterLambdas {
    public static final a autoEqImporterLambda1 = new a(462130394, ComposableSingletonsAutoEqImporterKtLambda1.INSTANCE.getInstance(), false);
    public static final a autoEqImporterLambda2 = new a(1641618106, ComposableSingletonsAutoEqImporterKtLambda2.INSTANCE.getInstance(), false);
    public static final a autoEqImporterLambda3 = new a(1240602098, ComposableSingletonsAutoEqImporterKtLambda3.INSTANCE.getInstance(), false);
    public static final a autoEqImporterLambda4 = new a(1455585194, ComposableSingletonsAutoEqImporterKtLambda4.INSTANCE.getInstance(), false);
    public static final a autoEqImporterLambda5 = new a(-2004784084, ComposableSingletonsAutoEqImporterKtLambda5.INSTANCE.getInstance(), false);
}

package com.zennera.precisevolume.ui.views.AutoEq.activities;

import androidx.compose.runtime.internal.a;

/**
 * Each lambda is built once when the class loads and then shared; AutoEqImporter uses only
 * autoEqImporterLambda5, as the content of the onImportClicked call.
 */
public abstract class AutoEqImporterLambdas {
    public static final a autoEqImporterLambda1 = new a(462130394, ComposableSingletons$AutoEqImporterKt$lambda_1$1.INSTANCE, false);
    public static final a autoEqImporterLambda2 = new a(1641618106, ComposableSingletons$AutoEqImporterKt$lambda_2$1.INSTANCE, false);
    public static final a autoEqImporterLambda3 = new a(1240602098, ComposableSingletons$AutoEqImporterKt$lambda_3$1.INSTANCE, false);
    public static final a autoEqImporterLambda4 = new a(1455585194, ComposableSingletons$AutoEqImporterKt$lambda_4$1.INSTANCE, false);
    public static final a autoEqImporterLambda5 = new a(-2004784084, ComposableSingletons$AutoEqImporterKt$lambda_5$1.INSTANCE, false);
}

/*
 * Emits two Compose UI trees through direct composer calls. basicToolbar builds a dirty mask for
 * its nine parameters and fills in omitted ones from the theme, the custom palette or true. It
 * then tints the system bars and lays out a column. The column holds a colored box and an o0.b
 * call that receives top-bar and content lambdas tied to one scroll behavior.
 * precisionProfilesNavigation creates a navigation controller and stores it in the
 * PrecisionProfilesViewModel companion. It hosts a graph that starts at "home" and overlays a
 * banner whose presence follows an animated value driven by isProWrapper. Both functions close
 * every group they open before composerImpl.x() is reached, and then register a restart block that
 * holds their arguments.
 */
package com.zennera.precisevolume.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.layout.q;
import androidx.compose.material3.d;
import androidx.compose.material3.l;
import androidx.compose.material3.o0;
import androidx.compose.runtime.c;
import androidx.compose.runtime.e;
import androidx.compose.ui.platform.i;
import androidx.compose.ui.platform.o;
import androidx.navigation.h;

import com.zennera.precisevolume.data.CustomColorsPalette;
import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.ui.general.util.NavAndStatusManagerCompanion;
import com.zennera.precisevolume.ui.views.ScreenComposablesKt;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.j.ComposableLambdas;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import androidx.compose.runtime.Composer;
import unnamed.ComposerBlock;
import unnamed.ComposerSentinel;
import unnamed.j.CompositionLocalScope;
import unnamed.j.CompositionTracing;
import androidx.compose.ui.Alignment;
import unnamed.CoroutineBuilders;
import androidx.compose.ui.unit.Density;
import unnamed.j.DpValue;
import unnamed.Easings;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import unnamed.j.ModifierCompanion;
import androidx.compose.runtime.State;
import unnamed.NavAndStatusManager;
import androidx.navigation.NavHostController;
import unnamed.j.ObservableState;
import kotlin.jvm.functions.Function1;
import com.zennera.precisevolume.data.CustomColorsPaletteKt;
import unnamed.RememberHelpers;
import unnamed.ResourceHelper;
import unnamed.RowColumnMeasure;
import unnamed.lowered.RestartScope;
import unnamed.j.ScrollBehavior;
import unnamed.j.StateEqualityPolicy;
import unnamed.StateFactory;
import unnamed.j.SystemBarsController;
import androidx.compose.material3.ColorScheme;
import unnamed.UiNodeCompanion;
import kotlin.jvm.functions.Function0;

public abstract class PrecisionScreensKt {
    /**
     * changed carries one 3-bit field per parameter from the caller, and defaults carries one bit
     * per parameter, from 1 for title up to 256 for content. A set defaults bit marks that
     * argument as omitted; titleContent, both colors, scrollable and applyStatusBar then get
     * values computed further down.
     */
    public static final void basicToolbar(String title, Function2 titleContent, Function2 navigationIcons,
            Function2 actionIcons, long containerColor, long contentColor, boolean scrollable, boolean applyStatusBar,
            Function2 content, Composer composer, int changed, int defaults) {
        // Only the non-null parameters are checked here; titleContent and the colors are not, so
        // titleContent may arrive null when its default bit is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(navigationIcons, "navigationIcons");
        Intrinsics.checkNotNullParameter(actionIcons, "actionIcons");
        Intrinsics.checkNotNullParameter(content, "content");
        c composerImpl = (c) composer;
        composerImpl.b0(-1433922075);
        int dirty;
        // The title field (mask 14) becomes 6 when title is defaulted. Otherwise it is filled only
        // if the caller left it zero: 4 when g(title) returns true and 2 when it returns false. A
        // nonzero caller field is kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same scheme repeats for each parameter, each field three bits higher: titleContent
        // 112, navigationIcons 896, actionIcons 7168, containerColor 57344, contentColor 458752,
        // scrollable 3670016, applyStatusBar 29360128, content 234881024.
        int titleContentDefault = defaults & 2;
        if (titleContentDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(titleContent) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(navigationIcons) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(actionIcons) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            // A defaulted color short-circuits the &&, so f is never called and the field takes
            // the lower value (8192 here, 65536 for contentColor), the same result as f returning
            // false.
            dirty |= (defaults & 16) == 0 && composerImpl.f(containerColor) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            dirty |= (defaults & 32) == 0 && composerImpl.f(contentColor) ? 131072 : 65536;
        }
        int scrollableDefault = defaults & 64;
        if (scrollableDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.h(scrollable) ? 1048576 : 524288;
        }
        int applyStatusBarDefault = defaults & 128;
        if (applyStatusBarDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.h(applyStatusBar) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.i(content) ? 67108864 : 33554432;
        }
        Function2 titleContent2;
        // The body is skipped only when dirty masked by 191739611 equals 38347922 and G() returns
        // true. U() then runs, and the passed titleContent is kept for the restart block.
        if ((dirty & 191739611) == 38347922 && composerImpl.G()) {
            composerImpl.U();
            titleContent2 = titleContent;
        } else {
            composerImpl.W();
            // With bit 0 of changed set and E() returning false, no default is recomputed. Omitted
            // colors and flags then keep whatever values the caller passed.
            if ((changed & 1) != 0 && !composerImpl.E()) {
                composerImpl.U();
                titleContent2 = titleContent;
            } else {
                if (titleContentDefault != 0) {
                    titleContent2 = ToolbarLambdas.lambda1;
                } else {
                    titleContent2 = titleContent;
                }
                // Both color defaults are read through m from composition locals: the Material
                // colorScheme supplies containerColor and the custom palette supplies
                // contentColor. The tracing begin and end calls bracket the read only while
                // tracing is on.
                if ((defaults & 16) != 0) {
                    if (CompositionTracing.isTracing()) {
                        CompositionTracing.begin("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
                    }
                    ColorScheme colorScheme = (ColorScheme) composerImpl.m(l.a);
                    if (CompositionTracing.isTracing()) {
                        CompositionTracing.end();
                    }
                    containerColor = unnamed.j.Colors.containerColor(colorScheme);
                }
                if ((defaults & 32) != 0) {
                    contentColor = unnamed.j.Colors.contentColor(composerImpl.m(CustomColorsPaletteKt.getLocalCustomColorsPalette()));
                }
                // Both flags default to true, so an omitted applyStatusBar tints the bars and
                // passes the status bar height into the top box modifier.
                if (scrollableDefault != 0) {
                    scrollable = true;
                }
                if (applyStatusBarDefault != 0) {
                    applyStatusBar = true;
                }
            }
            composerImpl.u();
            if (CompositionTracing.isTracing()) {
                CompositionTracing.begin("com.zennera.precisevolume.ui.BasicToolbar (BasicToolbar.kt:48)");
            }
            // The coroutine scope is remembered across compositions. EMPTY coming back from the
            // slot means nothing is stored yet, so a scope on EmptyCoroutineContext is created and
            // stored; later passes reuse the stored scope.
            Object rememberedScope = RememberHelpers.startGroupsAndGetRemembered(composerImpl, 773894976, -492369756);
            Object empty = ComposeConstants.EMPTY;
            Object coroutineScope = rememberedScope == empty
                    ? RememberHelpers.rememberScope(ResourceHelper.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl)
                    : rememberedScope;
            composerImpl.t(false);
            ((e) coroutineScope).getClass();
            composerImpl.t(false);
            // The same scrollBehavior feeds the nested-scroll modifier on o0.b and is passed to
            // the top-bar lambda.
            ScrollBehavior scrollBehavior = d.y(null, composerImpl, 15);
            SystemBarsController systemUiController = com.google.accompanist.systemuicontroller.a.a(composerImpl);
            NavAndStatusManagerCompanion statusBar = NavAndStatusManager.companion;
            ObservableState statusBarHeight = androidx.lifecycle.compose.a.a(NavAndStatusManager.statusBarHeight, composerImpl);
            // The bars are tinted on every composition in which applyStatusBar is true. The status
            // and navigation bars both get contentColor, and setBarsColor with containerColor is
            // called after them.
            if (applyStatusBar) {
                boolean darkIcons;
                // The value of b.q(contentColor) is compared strictly with 0.5: a result of 0.7
                // gives darkIcons true, and exactly 0.5 gives false.
                if (androidx.compose.ui.graphics.b.q(contentColor) > 0.5F) {
                    darkIcons = true;
                } else {
                    darkIcons = false;
                }
                Function1 transform = com.google.accompanist.systemuicontroller.a.b_2;
                systemUiController.getClass();
                Intrinsics.checkNotNullParameter(transform, "transformColorForLightContent");
                systemUiController.setStatusBarColor(contentColor, darkIcons, transform);
                systemUiController.setNavigationBarColor(contentColor, darkIcons, false, transform);
                SystemBarsController.setBarsColor(systemUiController, containerColor);
            }
            // The Boolean state is created once, starting at true with structural equality, and
            // then remembered. While it holds true, getStatusNavInsets is called on each
            // composition.
            composerImpl.a0(-492369756);
            Object rememberedValue = composerImpl.P();
            if (rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.TRUE, StateEqualityPolicy.structural);
                composerImpl.m0(rememberedValue);
            }
            composerImpl.t(false);
            State injectStatusPadding = (State) rememberedValue;
            composerImpl.a0(395700809);
            if ((Boolean) injectStatusPadding.getValue()) {
                statusBar.getStatusNavInsets(composerImpl, 8);
            }
            composerImpl.t(false);
            Unit unit = Unit.INSTANCE;
            // The effect block is rebuilt when g reports injectStatusPadding as changed or when
            // nothing is stored yet. launchedEffect is given Unit as its key, which is the same
            // object on every pass.
            composerImpl.a0(499133189);
            boolean invalid = composerImpl.g(injectStatusPadding);
            Object effectBlock = composerImpl.P();
            if (invalid || effectBlock == empty) {
                effectBlock = new BasicToolbarKt$BasicToolbar$1$1(injectStatusPadding, null);
                composerImpl.m0(effectBlock);
            }
            Function2 effect = (Function2) effectBlock;
            composerImpl.t(false);
            ResourceHelper.launchedEffect(unit, effect, composerImpl, 70);
            ModifierCompanion modifier = ModifierCompanion.instance;
            Modifier fillMaxSize = q.c;
            composerImpl.a0(-483455358);
            MeasurePolicy columnMeasurePolicy = RowColumnMeasure.columnMeasurePolicy(androidx.compose.foundation.layout.a.c,
                    ComposeConstants.columnAlignment, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int compositeKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope localMap = composerImpl.p();
            UiNodeCompanion.instance.getClass();
            Function0 factory = androidx.compose.ui.node.d.b;
            androidx.compose.runtime.internal.a composableLambda = androidx.compose.ui.layout.d.m(fillMaxSize);
            // Emitting a node requires a ComposeApplier. With any other applier invalidApplier
            // runs, and if it returns, throw null raises a NullPointerException.
            boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            // When O is set, a new node is made from factory; otherwise p0() is called. In both
            // cases the measure policy and the local map are then written through j.
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.p0();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
            androidx.compose.runtime.d.j(composerImpl, columnMeasurePolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = androidx.compose.ui.node.d.e;
            androidx.compose.runtime.d.j(composerImpl, localMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.i_2;
            // The composite key hash is written only when O is set or the stored value differs
            // from the current hash. For example, a stored 17 against a current 42 triggers the
            // write, while equal values skip it.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash)) {
                ComposeEmitter.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeEmitter.materialize(0, composableLambda, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // The top box passes 1.0 to q.e. q.g gets the status bar height when applyStatusBar is
            // true and 0 otherwise. The box is filled with containerColor in rectangleShape.
            Modifier bodyModifier = androidx.compose.foundation.e.e(
                    q.g(q.e(modifier, 1.0F), applyStatusBar ? ((DpValue) statusBarHeight.getValue()).value : 0),
                    containerColor, ResourceHelper.rectangleShape);
            composerImpl.a0(733328855);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.e.c(ComposeConstants.boxAlignment, false,
                    composerImpl, 0);
            composerImpl.a0(-1323940314);
            int compositeKeyHash2 = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope localMap2 = composerImpl.p();
            androidx.compose.runtime.internal.a composableLambda2 = androidx.compose.ui.layout.d.m(bodyModifier);
            // validApplier was computed once for the column and is reused for the box, because
            // both nodes are emitted through the same composerImpl.
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, localMap2, setCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash2)) {
                ComposeEmitter.setCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeEmitter.materialize(0, composableLambda2, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            // The box has no children, so its node and groups are closed right after materialize.
            // o0.b is then emitted inside the still-open column.
            ComposeEmitter.endNodeGroups(composerImpl, false, true, false, false);
            // o0.b receives the nested-scroll modifier and a top-bar lambda that captures the
            // resolved containerColor, scrollBehavior, title, titleContent2 and the two icon
            // lambdas. It also receives a second lambda that wraps content.
            o0.b(androidx.compose.ui.input.nestedscroll.b.a(modifier, scrollBehavior.nestedScrollConnection, null),
                    ComposableLambdas.composableLambda(composerImpl, -155967969, new BasicToolbarKt$BasicToolbar$2$2(containerColor,
                            scrollBehavior, title, titleContent2, navigationIcons, actionIcons)),
                    null, null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(composerImpl, -508539798, new BasicToolbarKt$BasicToolbar$2$3(content)),
                    composerImpl, 805306416, 508);
            // This call closes the column and the enclosing groups. Tracing end runs only when
            // endNodeGroupsAndCheckTrace returns true.
            if (ComposeEmitter.endNodeGroupsAndCheckTrace(composerImpl, false, true, false, false)) {
                CompositionTracing.end();
            }
        }
        // When x() returns a scope, its updateBlock stores the resolved titleContent2, colors and
        // flags together with the original changed and defaults masks.
        RestartScope endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new BasicToolbarKt$BasicToolbar$3(title, titleContent2, navigationIcons, actionIcons,
                    containerColor, contentColor, scrollable, applyStatusBar, content, changed, defaults);
        }
    }

    public static final void precisionProfilesNavigation(SharedFunctionality sharedFunctionality,
            PrecisionProfilesViewModel precisionProfilesViewModel, String currentRoute, Function0 backPressed,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(sharedFunctionality, "sharedFunctionality");
        Intrinsics.checkNotNullParameter(precisionProfilesViewModel, "precisionProfilesViewModel");
        Intrinsics.checkNotNullParameter(currentRoute, "currentRoute");
        Intrinsics.checkNotNullParameter(backPressed, "backPressed");
        c composerImpl = (c) composer;
        composerImpl.b0(-1625971193);
        if (CompositionTracing.isTracing()) {
            CompositionTracing.begin("com.zennera.precisevolume.ui.PrecisionProfilesNavigation (PrecisionProfilesNavigation.kt:38)");
        }
        // A controller is created here and written into the view model companion on every
        // composition, so the companion holds the controller from the latest pass.
        NavHostController navController = androidx.navigation.compose.c.h(new h[0], composerImpl);
        PrecisionProfilesViewModel.Companion.setNavController(navController);
        // Resources come from the Context that composerImpl.m returns for i.b. routeWrapper and
        // preferencesWrapper are State objects read from flows in sharedFunctionality.
        Resources resources = ((Context) composerImpl.m(i.b)).getResources();
        State routeWrapper = androidx.lifecycle.compose.a.a(sharedFunctionality.getRouteWrapper(), composerImpl);
        Density densityPixels = (Density) composerImpl.m(o.e);
        State preferencesWrapper = androidx.lifecycle.compose.a.a(sharedFunctionality.getPreferences().getStateFlow(),
                composerImpl);
        // The target is 1.0 when isProWrapper reads true and 0.0 otherwise, reached through
        // tween(250, 0) with animationEasing. Values such as 0.4 can appear while the value moves
        // between the two targets.
        ObservableState showAdFloatVal = androidx.compose.animation.core.b.b(
                ((Boolean) androidx.lifecycle.compose.a.a(SharedFunctionality.isProWrapper, composerImpl).getValue())
                        .booleanValue() ? 1.0F : 0.0F,
                StateFactory.tween(250, 0, Easings.animationEasing, 2), composerImpl, 0);
        androidx.lifecycle.compose.a.a(precisionProfilesViewModel.getTestSessionFlow(), composerImpl);
        ModifierCompanion modifier = ModifierCompanion.instance;
        Modifier fillMaxSize = q.c;
        composerImpl.a0(733328855);
        Alignment boxAlignment = ComposeConstants.boxAlignment;
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0);
        composerImpl.a0(-1323940314);
        int compositeKeyHash = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
        CompositionLocalScope localMap = composerImpl.p();
        UiNodeCompanion.instance.getClass();
        Function0 factory = androidx.compose.ui.node.d.b;
        androidx.compose.runtime.internal.a composableLambda = androidx.compose.ui.layout.d.m(fillMaxSize);
        boolean validApplier = composerImpl.a_2 instanceof ComposeApplier;
        if (!validApplier) {
            CoroutineBuilders.invalidApplier();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(factory);
        } else {
            composerImpl.p0();
        }
        Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
        androidx.compose.runtime.d.j(composerImpl, boxMeasurePolicy, setMeasurePolicy);
        Function2 setCompositionLocalMap = androidx.compose.ui.node.d.e;
        androidx.compose.runtime.d.j(composerImpl, localMap, setCompositionLocalMap);
        Function2 setCompositeKeyHash = androidx.compose.ui.node.d.i_2;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash)) {
            ComposeEmitter.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeEmitter.materialize(0, composableLambda, new ComposerBlock(composerImpl), composerImpl, 2058660585);
        g boxScopeInstance = g.a;
        // The host starts at route "home". Its graph builder captures sharedFunctionality,
        // navController, the view model, resources, backPressed and routeWrapper.
        androidx.navigation.compose.c.d(navController, "home", null, null, null, null, null, null, null,
                new PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$1$1(sharedFunctionality, navController,
                        precisionProfilesViewModel, resources, backPressed, routeWrapper),
                composerImpl, 8, 508);
        composerImpl.a0(1379101771);
        // The ad overlay is only composed while it is not fully hidden
        if (((Number) showAdFloatVal.getValue()).floatValue() < 1.0F) {
            // The overlay is aligned to overlayAlignment inside the full-size box. It is passed to
            // d.n along with a block built from the density and sharedFunctionality.
            Modifier adModifier = androidx.compose.ui.layout.d.n(
                    boxScopeInstance.a(modifier, ComposeConstants.overlayAlignment),
                    new PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$1$2(densityPixels, sharedFunctionality));
            composerImpl.a0(1548571328);
            // The bitwise | makes both g calls run on every pass, so the block is rebuilt when
            // either showAdFloatVal or preferencesWrapper is reported as changed.
            boolean invalid = composerImpl.g(showAdFloatVal) | composerImpl.g(preferencesWrapper);
            Object layerBlock = composerImpl.P();
            if (invalid || layerBlock == ComposeConstants.EMPTY) {
                layerBlock = new PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$1$3$1(showAdFloatVal,
                        preferencesWrapper);
                composerImpl.m0(layerBlock);
            }
            Function1 graphicsLayerBlock = (Function1) layerBlock;
            composerImpl.t(false);
            Modifier graphicsLayerModifier = androidx.compose.ui.graphics.b.n(adModifier, graphicsLayerBlock);
            composerImpl.a0(733328855);
            MeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.e.c(boxAlignment, false, composerImpl, 0);
            composerImpl.a0(-1323940314);
            int compositeKeyHash2 = CoroutineBuilders.currentCompositeKeyHash(composerImpl);
            CompositionLocalScope localMap2 = composerImpl.p();
            androidx.compose.runtime.internal.a composableLambda2 = androidx.compose.ui.layout.d.m(graphicsLayerModifier);
            if (!validApplier) {
                CoroutineBuilders.invalidApplier();
                throw null;
            }
            composerImpl.d0();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.d.j(composerImpl, boxMeasurePolicy2, setMeasurePolicy);
            androidx.compose.runtime.d.j(composerImpl, localMap2, setCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.P(), compositeKeyHash2)) {
                ComposeEmitter.setCompositeKeyHash(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeEmitter.materialize(0, composableLambda2, new ComposerBlock(composerImpl), composerImpl, 2058660585);
            composerImpl.a0(-2034627410);
            // For example, a value of 0.6 composes AdmobBanner. At exactly 1.0 the outer check has
            // already skipped the whole overlay.
            if (((Number) showAdFloatVal.getValue()).floatValue() != 1.0F) {
                ScreenComposablesKt.AdmobBanner(modifier, composerImpl, 6, 0);
            }
            // The overlay box closes here and the full-size box closes at the next endNodeGroups
            // call, the reverse of the order in which they were opened.
            ComposeEmitter.endNodeGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        ComposeEmitter.endNodeGroups(composerImpl, false, false, true, false);
        composerImpl.t(false);
        if (CompositionTracing.isTracing()) {
            CompositionTracing.end();
        }
        // The restart block captures all four arguments and changed; no defaults mask is involved
        // because this function declares none.
        RestartScope endRestartGroup = composerImpl.x();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$2(sharedFunctionality,
                    precisionProfilesViewModel, currentRoute, backPressed, changed);
        }
    }
}

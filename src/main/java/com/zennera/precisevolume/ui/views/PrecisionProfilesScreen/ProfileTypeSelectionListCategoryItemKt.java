/*
 * Builds one animated category card for a list of precision profile types as a Compose function
 * that drives the composer directly. When the composer holds no remembered value, a z91 object is
 * created from the expanded flag and stored, and d.p turns it into a transition. Eight values are
 * registered on that transition, each with an initial and a target both chosen from expanded:
 * background colour, height, horizontal padding, corner radius, two arrow rotations, elevation and
 * outline colour. A layout node is then emitted around a material3 call whose content lambda gets
 * the callbacks, view model, navigation controller, profile list and the animated height. Finally
 * every argument is captured into an object attached to the composer's current scope.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen;

import android.content.res.Resources;

import androidx.compose.animation.core.d;
import androidx.compose.animation.core.f;
import androidx.compose.animation.g;
import androidx.compose.foundation.layout.e;
import androidx.compose.foundation.layout.q;
import unnamed.j.l;
import androidx.compose.runtime.c;
import androidx.compose.runtime.p;

import com.zennera.precisevolume.data.injection.SharedFunctionality;
import com.zennera.precisevolume.enums.PrecisionProfileType;
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel;

import java.util.List;

import unnamed.AnimatedCardSize;
import unnamed.AnimationFactory;
import unnamed.ColorKey;
import unnamed.ColorSpec;
import unnamed.j.ColorValue;
import unnamed.j.ComposeApplier;
import unnamed.ComposeConstants;
import unnamed.ComposeEmitter;
import unnamed.ComposeTraceKt;
import unnamed.ComposerBlock;
import unnamed.ComposerHelpers;
import unnamed.j.CompositionLocalScope;
import unnamed.CoroutineBuilders;
import unnamed.j.DpValue;
import unnamed.EmptySentinel;
import unnamed.JsonUtil;
import unnamed.ModifierCompanion;
import unnamed.ProfileOption;
import unnamed.TransitionGroups;
import unnamed.UiNodeCompanion;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavHostController;
import unnamed.j.fs;
import unnamed.j.ir1;
import kotlin.jvm.functions.Function2;
import unnamed.j.lr;
import unnamed.j.ou;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.j.z91;

/**
 * Holds the single static composable for the profile-type category card; it has no state of its
 * own, and all remembered values live in the composer passed to each call.
 */
public abstract class ProfileTypeSelectionListCategoryItemKt {
   /**
    * Emits one category card whose animated looks follow expanded: true gives height 48, padding
    * 48, corner 0, elevation 24, arrow 0 and the scheme colours, while false gives 110, 24, 16, 4,
    * 180 and the b.c(0) colour. Each named parameter except composer is first handed to lr.q with
    * its own name. The composer is cast to c, so callers must pass that type or the cast fails.
    * Calls to a0 and t(false) are paired around each remembered or animated block, and the order
    * of these blocks must stay the same from one call to the next.
    */
   public static final void ProfileTypeSelectionListCategoryItem(final SharedFunctionality sharedFunctionality, final NavHostController navController, final PrecisionProfilesViewModel viewModel, final PrecisionProfileType type, final ProfileOption card, final Function0 onCardArrowClick, final boolean expanded, final Resources resources, final List precisionProfiles, final Function0 onNewProfilePressed, ou composer, int changed) {
      lr.q(sharedFunctionality, "sharedFunctionality");
      lr.q(navController, "navController");
      lr.q(viewModel, "viewModel");
      lr.q(type, "type");
      lr.q(card, "card");
      lr.q(onCardArrowClick, "onCardArrowClick");
      lr.q(resources, "resources");
      lr.q(precisionProfiles, "precisionProfiles");
      lr.q(onNewProfilePressed, "onNewProfilePressed");
      c composerImpl = (c)composer;
      composerImpl.b0(494008010);
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem (ProfileTypeSelectionListCategoryItem.kt:74)");
      }

      // Remembered transition state: starts at the given value and targets the opposite one
      composerImpl.a0(-492369756);
      // The value read from P is compared by reference with ComposeConstants.EMPTY; only that
      // exact sentinel triggers creation, so a stored z91 is reused on every later call.
      Object remembered = composerImpl.P();
      Object empty = ComposeConstants.EMPTY;
      if (remembered == empty) {
         z91 newState = new z91(expanded);
         remembered = newState;
         // a(!expanded) is called on the new object right after it is built with expanded, so its
         // two values start out opposite, for example true and false when expanded is true.
         newState.a(!expanded);
         composerImpl.m0(remembered);
      }

      composerImpl.t(false);
      // The cast holds because the value is either the z91 just stored through m0 or the one
      // stored on an earlier call.
      z91 transitionState = (z91)remembered;
      long transparent = androidx.compose.ui.graphics.b.c(0);
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.beginTrace("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
      }

      ProvidableCompositionLocal colorSchemeLocal = l.a;
      // The colour scheme is read through composerImpl.m from the local l.a, and the same local is
      // read again further down for the outline colour.
      fs colorScheme = (fs)composerImpl.m(colorSchemeLocal);
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      long activeBgColor = colorScheme.a;
      // The transition built here is shared by every d.j call below, and its c field gives the
      // state whose value is passed to each enterGroup call.
      f transition = d.p(transitionState, (String)null, composerImpl, 0, 2);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardBgColor$2 cardBgColor = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardBgColor$2();
      composerImpl.a0(-1939694975);
      p state = transition.c;
      // enterGroup takes the state's current Boolean; the trace is started only when it returns
      // true, and each begin is matched by an endTrace guarded by isTracing.
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, 1433120408)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:89)");
      }

      // The colour is picked from the expanded parameter, not from the Boolean passed to
      // enterGroup, so with expanded true the key comes from colorScheme.a on every call.
      long bgColorForKey = expanded ? activeBgColor : transparent;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      ColorKey bgColorKey = ColorValue.keyOf(bgColorForKey);
      composerImpl.a0(1157296644);
      // The spec is rebuilt through g.a.k only when g reports the key as changed or no spec has
      // been stored yet; otherwise the cached one is reused, so toggling expanded between two
      // different colours rebuilds it once per switch.
      boolean bgKeyChanged = composerImpl.g(bgColorKey);
      Object cachedBgSpec = composerImpl.P();
      if (bgKeyChanged || cachedBgSpec == empty) {
         cachedBgSpec = (ColorSpec)g.a.k(bgColorKey);
         composerImpl.m0(cachedBgSpec);
      }

      composerImpl.t(false);
      ColorSpec cardBgColorColorSpec = (ColorSpec)cachedBgSpec;
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, 1433120408)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:89)");
      }

      // Initial and target come from the same expression, so both equal colorScheme.a when
      // expanded is true and both hold the b.c(0) value when it is false.
      long bgInitial = expanded ? activeBgColor : transparent;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      ColorValue bgInitialValue = new ColorValue(bgInitial);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, 1433120408)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:89)");
      }

      long bgTarget = expanded ? activeBgColor : transparent;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      // The factory comes from cardBgColor.i called with transition.c(), and the cached spec goes
      // in the converter slot, the same argument order the dp and float animations use.
      d.j(transition, bgInitialValue, new ColorValue(bgTarget), (AnimationFactory)cardBgColor.i(transition.c(), composerImpl, 0), cardBgColorColorSpec, composerImpl, 32768);
      composerImpl.t(false);
      composerImpl.t(false);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardSize$2 cardSize = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardSize$2();
      composerImpl.a0(184732935);
      // This converter is shared by the four Dp-valued animations: height, horizontal padding,
      // corner radius and elevation.
      Object dpConverter = androidx.compose.animation.core.g.c;
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, 1624054819)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:95)");
      }

      // Expanded gives 48 and collapsed gives 110; the cast on 48 only makes both branches float.
      float sizeInitial = expanded ? (float)48 : 110;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      // endGroupDp closes the group opened by a0(-142660079) and wraps the float into the DpValue
      // that d.j takes as its initial value.
      DpValue sizeInitialDp = ComposerHelpers.endGroupDp(composerImpl, false, sizeInitial);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, 1624054819)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:95)");
      }

      float sizeTarget = expanded ? (float)48 : 110;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      // Only this result, the animated height, is passed into the card's content lambda further
      // down.
      AnimatedCardSize cardSizeDpValue = d.j(transition, sizeInitialDp, ComposerHelpers.endGroupDp(composerImpl, false, sizeTarget), (AnimationFactory)cardSize.i(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
      composerImpl.t(false);
      composerImpl.t(false);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardPaddingHorizontal$2 cardPaddingHorizontal = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardPaddingHorizontal$2();
      composerImpl.a0(184732935);
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, -453272813)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:101)");
      }

      // Worked case: expanded true gives 48 for both initial and target, and false gives 24 for
      // both.
      float paddingInitial = expanded ? (float)48 : 24;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      DpValue cardPaddingHorizontalDpValue = ComposerHelpers.endGroupDp(composerImpl, false, paddingInitial);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, -453272813)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:101)");
      }

      float paddingTarget = expanded ? (float)48 : 24;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      d.j(transition, cardPaddingHorizontalDpValue, ComposerHelpers.endGroupDp(composerImpl, false, paddingTarget), (AnimationFactory)cardPaddingHorizontal.i(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
      composerImpl.t(false);
      composerImpl.t(false);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardRoundedCorners$2 cardRoundedCorners = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardRoundedCorners$2();
      composerImpl.a0(184732935);
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, 1814269683)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:109)");
      }

      // The corner radius falls to 0 when expanded and is 16 otherwise, and both ends of the
      // animation use the same choice.
      float cornerInitial = expanded ? (float)0 : 16;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      DpValue cornerDpValue = ComposerHelpers.endGroupDp(composerImpl, false, cornerInitial);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, 1814269683)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:109)");
      }

      float cornerTarget = expanded ? (float)0 : 16;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      d.j(transition, cornerDpValue, ComposerHelpers.endGroupDp(composerImpl, false, cornerTarget), (AnimationFactory)cardRoundedCorners.i(transition.c(), composerImpl, 0), dpConverter, composerImpl, 0);
      composerImpl.t(false);
      composerImpl.t(false);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$arrowRotationDegree2$2 arrowRotationDegree2 = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$arrowRotationDegree2$2();
      composerImpl.a0(-1338768149);
      // The float converter is shared by the two arrow rotation animations; the other six values
      // use the Dp converter or a colour spec.
      Object floatConverter = androidx.compose.animation.core.g.a;
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, 1618347907)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:114)");
      }

      float arrowTarget = 180.0F;
      // Rotation is 0 degrees when expanded and 180 when collapsed.
      float arrowInitial2 = expanded ? 0.0F : 180.0F;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      Float arrowInitialValue2 = arrowInitial2;
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, 1618347907)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:114)");
      }

      // Same rule as arrowInitial2, so with expanded false both ends are 180 and with true both
      // are 0.
      float arrowTarget2 = expanded ? 0.0F : 180.0F;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      d.j(transition, arrowInitialValue2, arrowTarget2, (AnimationFactory)arrowRotationDegree2.i(transition.c(), composerImpl, 0), floatConverter, composerImpl, 0);
      composerImpl.t(false);
      composerImpl.t(false);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardElevation$2 cardElevation = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardElevation$2();
      composerImpl.a0(184732935);
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, -1434349477)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:120)");
      }

      // Elevation is 24 when expanded and 4 when collapsed.
      float elevationInitial = expanded ? (float)24 : 4;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      DpValue cardElevationDpValue = ComposerHelpers.endGroupDp(composerImpl, false, elevationInitial);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, -1434349477)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:120)");
      }

      float elevationTarget = expanded ? (float)24 : 4;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      // The last argument here is 196608, unlike the 0 passed for the height, padding and corner
      // animations.
      d.j(transition, cardElevationDpValue, ComposerHelpers.endGroupDp(composerImpl, false, elevationTarget), (AnimationFactory)cardElevation.i(transition.c(), composerImpl, 0), dpConverter, composerImpl, 196608);
      composerImpl.t(false);
      composerImpl.t(false);
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$arrowRotationDegree$2 arrowRotationDegree = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$arrowRotationDegree$2();
      composerImpl.a0(-1338768149);
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, 802848111)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:129)");
      }

      float arrowInitial = expanded ? 0.0F : 180.0F;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      Float arrowInitialValue = arrowInitial;
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, 802848111)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:129)");
      }

      if (expanded) {
         // Only the expanded case changes the preset 180 to 0, so the target matches arrowInitial
         // in both cases.
         arrowTarget = 0.0F;
      }

      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      d.j(transition, arrowInitialValue, arrowTarget, (AnimationFactory)arrowRotationDegree.i(transition.c(), composerImpl, 0), floatConverter, composerImpl, 196608);
      composerImpl.t(false);
      composerImpl.t(false);
      long outlineTransparent = androidx.compose.ui.graphics.b.c(0);
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.beginTrace("androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)");
      }

      fs outlineScheme = (fs)composerImpl.m(colorSchemeLocal);
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      // The outline colour is field s of the scheme read again from l.a, not field a used for the
      // background.
      long outlineColor = outlineScheme.s;
      ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardOutlineColor$2 cardOutlineColor = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardOutlineColor$2();
      composerImpl.a0(-1939694975);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, -1285452697)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:139)");
      }

      // The ternary is inverted compared with the background one, but the result is the same rule:
      // outline colour when expanded, the b.c(0) value when not.
      long outlineForKey = !expanded ? outlineTransparent : outlineColor;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      ColorKey outlineColorKey = ColorValue.keyOf(outlineForKey);
      composerImpl.a0(1157296644);
      // The same g and P check used for the background spec guards this spec, keyed on the outline
      // colour.
      boolean outlineKeyChanged = composerImpl.g(outlineColorKey);
      Object cachedOutlineSpec = composerImpl.P();
      if (outlineKeyChanged || cachedOutlineSpec == empty) {
         cachedOutlineSpec = (ColorSpec)g.a.k(outlineColorKey);
         composerImpl.m0(cachedOutlineSpec);
      }

      composerImpl.t(false);
      ColorSpec cardOutlineColorColorSpec = (ColorSpec)cachedOutlineSpec;
      composerImpl.a0(-142660079);
      if (TransitionGroups.enterGroup((Boolean)transition.b(), composerImpl, -1285452697)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:139)");
      }

      long outlineInitial = !expanded ? outlineTransparent : outlineColor;
      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      ColorValue cardOutlineColorColorValue = new ColorValue(outlineInitial);
      if (TransitionGroups.enterGroup((Boolean)state.getValue(), composerImpl, -1285452697)) {
         ComposeTraceKt.beginTrace("com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem.<anonymous> (ProfileTypeSelectionListCategoryItem.kt:139)");
      }

      if (expanded) {
         // With expanded true the target becomes outlineColor; with false it stays the b.c(0)
         // value, mirroring outlineInitial.
         outlineTransparent = outlineColor;
      }

      if (ComposeTraceKt.isTracing()) {
         ComposeTraceKt.endTrace();
      }

      composerImpl.t(false);
      // The returned state is read below through animatedValue to give the border colour, so the
      // outline shown follows this animation rather than outlineColor directly.
      AnimatedCardSize cardOutlineState = d.j(transition, cardOutlineColorColorValue, new ColorValue(outlineTransparent), (AnimationFactory)cardOutlineColor.i(transition.c(), composerImpl, 0), cardOutlineColorColorSpec, composerImpl, 32768);
      composerImpl.t(false);
      composerImpl.t(false);
      // The modifier chain starts at ModifierCompanion.INSTANCE, passes 1.0F to q.e and then to
      // q.c, and ends in b.u with 16 as its second float argument and 0 for the others.
      Modifier boxModifier = androidx.compose.foundation.layout.b.u(q.c(q.e(ModifierCompanion.INSTANCE, 1.0F), 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
      composerImpl.a0(733328855);
      // The measure policy is built from ComposeConstants.DEFAULT_ALIGNMENT with false as its
      // second argument, and it is written to the node below.
      MeasurePolicy measurePolicy = e.c(ComposeConstants.DEFAULT_ALIGNMENT, false, composerImpl, 0);
      composerImpl.a0(-1323940314);
      int keyHash = CoroutineBuilders.currentKeyHash(composerImpl);
      CompositionLocalScope localScope = composerImpl.p();
      UiNodeCompanion.INSTANCE.getClass();
      Function0 nodeFactory = androidx.compose.ui.node.d.b;
      androidx.compose.runtime.internal.a content = androidx.compose.ui.layout.d.m(boxModifier);
      // Any applier that is not a ComposeApplier ends here: invalidApplier runs, and if it
      // returns, throw null raises a NullPointerException, so nothing is emitted.
      if (!(composerImpl.a_2 instanceof ComposeApplier)) {
         CoroutineBuilders.invalidApplier();
         throw null;
      } else {
         composerImpl.d0();
         // When composerImpl.O is true the node is created through o from nodeFactory; otherwise
         // p0 is called, and no new node is made.
         if (composerImpl.O) {
            composerImpl.o(nodeFactory);
         } else {
            composerImpl.p0();
         }

         // The measure policy and then the composition local scope are written to the node through
         // runtime d.j with the d.f and d.e setters.
         androidx.compose.runtime.d.j(composerImpl, measurePolicy, androidx.compose.ui.node.d.f);
         androidx.compose.runtime.d.j(composerImpl, localScope, androidx.compose.ui.node.d.e);
         Function2 setKeyHash = androidx.compose.ui.node.d.i_2;
         // The key hash is applied when O is true or when the value read through P differs from
         // keyHash according to lr.f, so an unchanged hash on a later call is not applied again.
         if (composerImpl.O || !lr.f(composerImpl.P(), keyHash)) {
            ComposeEmitter.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
         }

         // The content built from boxModifier is invoked inside a ComposerBlock wrapping this
         // composer before the card is emitted.
         ComposeEmitter.invokeContent(0, content, new ComposerBlock(composerImpl), composerImpl, 2058660585);
         // The border is built from foundation.e.a with 1 and the current animated outline colour,
         // and the composable lambda captures expanded, the callbacks, view model, navigation
         // controller, card, profile list, type and the animated height, but not resources.
         androidx.compose.material3.d.q(null, null, null, null, androidx.compose.foundation.e.a(1, ((ColorValue)cardOutlineState.animatedValue.getValue()).value), JsonUtil.composableLambda(composerImpl, -1422117744, new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$1$1(expanded, onCardArrowClick, sharedFunctionality, navController, viewModel, card, precisionProfiles, type, onNewProfilePressed, cardSizeDpValue)), composerImpl, 196608, 15);
         // endGroups closes the groups opened for the node and trace; a true result means a trace
         // is open and must be ended here.
         if (ComposeEmitter.endGroups(composerImpl, false, true, false, false)) {
            ComposeTraceKt.endTrace();
         }

         // x may return null, and then nothing is attached to the scope.
         ir1 scope = composerImpl.x();
         if (scope != null) {
            // The object stored in d captures every parameter except composer, together with
            // changed, so it holds this call's exact inputs.
            scope.d = new ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$2(sharedFunctionality, navController, viewModel, type, card, onCardArrowClick, expanded, resources, precisionProfiles, onNewProfilePressed, changed);
         }

      }
   }
}

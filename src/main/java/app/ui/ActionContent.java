/*
 * Supplies small composable content lambdas, each chosen by an integer kind, for the main screen,
 * a title bar, text labels and icons. Shared static instances fix one kind each, and invoke
 * receives a Composer and a changed-flags integer. Every branch first tests those flags together
 * with the composer's skipping state, and then either skips its group or emits its content. Four
 * icons are built from vector path commands on their first draw and kept in static fields, one of
 * them on AppScreens, so later draws reuse the same ImageVector.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import graphics.Color;
import helpers.KeyHashes;
import app.ui2.AppScreens;
import app.util.AppIcons;
import layout.Sizes;
import layout.Spacers;
import material.IconView;
import material.TextLabel;
import runtime.ComposerOps;
import app.theme.AppColors;
import app.theme.AppTheme;
import vector.IconBuilder;

import java.util.List;

/**
 * A single class covers every kind, so each piece of content is an instance of the same Function2,
 * and invoke returns Unit.INSTANCE in every branch.
 */
public final class ActionContent implements Function2 {
    /**
     * Selects the switch branch in invoke and is final, so an instance always draws the same
     * content. Values 0 to 18 have their own case, while 19 or any other value, including a
     * negative one, falls to the default back-arrow branch.
     */
    public final int kind;

    public ActionContent(int kind) {
        this.kind = kind;
    }

    /**
     * Each static instance fixes one kind. For example, deleteIcon is kind 7, and backIcon is kind
     * 19, which has no case of its own and reaches the default branch.
     */
    public static final ActionContent mainScreen = new ActionContent(0);
    public static final ActionContent configNoteLabel = new ActionContent(1);
    public static final ActionContent newProfileIcon = new ActionContent(2);
    public static final ActionContent appContent = new ActionContent(3);
    public static final ActionContent topBarTitle = new ActionContent(4);
    public static final ActionContent editIcon = new ActionContent(5);
    public static final ActionContent shareIcon = new ActionContent(6);
    public static final ActionContent deleteIcon = new ActionContent(7);
    public static final ActionContent placeholder = new ActionContent(8);
    public static final ActionContent shareProfileTitle = new ActionContent(9);
    public static final ActionContent lockPasswordLabel = new ActionContent(10);
    public static final ActionContent profilesIcon = new ActionContent(11);
    public static final ActionContent keyIcon = new ActionContent(12);
    public static final ActionContent pasteConfigTitle = new ActionContent(13);
    public static final ActionContent configTextLabel = new ActionContent(14);
    public static final ActionContent saveProfileTitle = new ActionContent(15);
    public static final ActionContent profileNameLabel = new ActionContent(16);
    public static final ActionContent badgeIcon = new ActionContent(17);
    public static final ActionContent settingsIcon = new ActionContent(18);
    public static final ActionContent backIcon = new ActionContent(19);

    /**
     * Icon caches that stay null until the matching branch first runs: edit in kind 5, cloudSync
     * in kind 11, settings in kind 18 and back in the default branch. The delete icon of kind 7 is
     * kept in AppScreens.cachedIconSlot instead.
     */
    public static ImageVector edit, cloudSync, settings, back;

    // Each kind draws one piece of UI; when the composer can skip, nothing is redrawn.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
        Composer composer = (Composer) composerArg;
        // The group is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it can skip. For example, flags 6 give 6 & 3 = 2, so a skipping composer jumps
        // to the group end, while flags 7 give 3 and the content is always emitted.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Passes 0 as the changed flags, so MainScreen gets no change information from this
            // call.
            AppScreens.MainScreen(composer, 0);
        }
        return unit;
            }
            case 1: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Only the text is given here; the zeros and nulls leave the other label settings,
            // including color, to TextLabel.
            TextLabel.show("Config note", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return unit;
            }
            case 2: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Material Add icon at a fixed size of 24, with "New Profile" as its accessibility
            // description.
            IconView.show(AddKt.getAdd(Icons.Filled.INSTANCE), "New Profile", Sizes.size(Modifier.Companion, 24), 0L, composer, 432, 8);
        }
        return unit;
            }
            case 3: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // The theme wraps the content, which draws the main screen.
            Function2 content = SettingKeys.mainScreen;
            AppTheme.Theme(content, composer, 6);
        }
        return unit;
            }
            case 4: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The measure policy, key hash, composition locals and modifier are gathered first and
            // then written onto the node between startReusableNode and endNode. The row places
            // children from the start edge and centres them vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compositeKeyHash = ComposerOps.currentKeyHash(composer);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // On first insertion a new node is created from the factory; on recomposition the
            // existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each set call writes one property of the current node: first the row measure policy,
            // then the resolved composition locals.
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only while inserting, or when the value remembered at this
            // slot differs from the current hash; otherwise the stored hash is left as it is.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                KeyHashes.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerOps.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            ImageVector securityIcon = AppScreens.getSecurityIcon();
            long titleColor = AppColors.foreground;
            // The icon has a null description and shares titleColor with the text below, so both
            // parts of the title use one color.
            IconView.show(securityIcon, null, Sizes.size(emptyModifier, 24), titleColor, composer, 432, 0);
            // An 8-unit horizontal gap separates the icon from the title text.
            Spacers.spacer(composer, Sizes.width(8));
            TextStyle titleStyle = AppTheme.typography.getTitleLarge();
            // Title text in the theme's titleLarge style, in the same foreground color as the
            // icon.
            TextLabel.show("HYPER UDP", null, titleColor, 0L, null, null, TextUnitKt.getEm(1.5), 0L, 0, false, 0, 0, titleStyle, composer, 12582918, 0, 65402);
            // Must pair with startReusableNode above; the icon, spacer and text emitted between
            // the two calls become this row's children.
            composer.endNode();
        }
        return unit;
            }
            case 5: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // The static cache is read first. The vector is built only while the field is still
            // null and is then stored back, so later draws skip all the path work.
            ImageVector edit = ActionContent.edit;
            if (edit == null) {
                ImageVector.Builder builder = IconBuilder.create("Filled.Edit");
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = graphics.SolidColor.of(Color.b);
                PathBuilder path = new PathBuilder();
                // Pencil body: from (3, 17.25) down to (3, 21), right by 3.75 to (6.75, 21), up to
                // (17.81, 9.94), back by (-3.75, -3.75) to (14.06, 6.19), and then to the start
                // again.
                path.moveTo(3.0F, 17.25F);
                path.verticalLineTo(21.0F);
                path.horizontalLineToRelative(3.75F);
                path.lineTo(17.81F, 9.94F);
                path.lineToRelative(-3.75F, -3.75F);
                path.lineTo(3.0F, 17.25F);
                path.close();
                // Second subpath, starting at (20.71, 7.04). Its relative steps sum to zero: the x
                // moves 0, -2.34, -1.41, -1.83, +3.75 and +1.83 return to 20.71, so close() ends
                // where it began.
                path.moveTo(20.71F, 7.04F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineToRelative(-2.34F, -2.34F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-1.83F, 1.83F);
                path.lineToRelative(3.75F, 3.75F);
                path.lineToRelative(1.83F, -1.83F);
                path.close();
                // addPath attaches the collected nodes with solidColor as the fill, and build()
                // produces the vector that is cached just after.
                IconBuilder.addPath(builder, path.getNodes(), solidColor);
                edit = builder.build();
                ActionContent.edit = edit;
            }
            // The edit icon is tinted with the foreground color and gets null for the modifier.
            IconView.show(edit, "Edit", null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
            case 6: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            IconView.show(AppIcons.getShareIcon(), "Share", null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
            case 7: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // The delete icon is cached in AppScreens.cachedIconSlot rather than in a field here,
            // so any other code reading that slot shares the same vector.
            ImageVector delete = AppScreens.cachedIconSlot;
            if (delete == null) {
                ImageVector.Builder builder = IconBuilder.create("Filled.Delete");
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = graphics.SolidColor.of(Color.b);
                PathBuilder path = new PathBuilder();
                // Bin body: from (6, 19), a relative curve to (8, 21), right by 8 to (16, 21), a
                // curve to (18, 19), up to y 7, left to x 6, and then 12 down back to (6, 19).
                path.moveTo(6.0F, 19.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                // Lid: from (19, 4) left by 3.5 to (15.5, 4), a diagonal to (14.5, 3), left by 5
                // to (9.5, 3), a diagonal to (8.5, 4), on to x 5, down by 2 to (5, 6), right by 14
                // to (19, 6), and up to (19, 4).
                path.moveTo(19.0F, 4.0F);
                path.horizontalLineToRelative(-3.5F);
                path.lineToRelative(-1.0F, -1.0F);
                path.horizontalLineToRelative(-5.0F);
                path.lineToRelative(-1.0F, 1.0F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(14.0F);
                path.verticalLineTo(4.0F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), solidColor);
                delete = builder.build();
                AppScreens.cachedIconSlot = delete;
            }
            // Unlike the other icons in this class, the delete icon is tinted with
            // AppColors.danger.
            IconView.show(delete, "Delete", null, AppColors.danger, composer, 48, 4);
        }
        return unit;
            }
            case 8: {
        Composer composer = (Composer) composerArg;
        // This kind emits nothing. When it is not skipped, the branch simply returns, so the slot
        // it fills stays empty.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        return unit;
            }
            case 9: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // The labels of kinds 9, 13 and 15 pass AppColors.foreground as the color, while kinds
            // 1, 10, 14 and 16 leave it at 0.
            TextLabel.show("Share Profile", null, AppColors.foreground, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return unit;
            }
            case 10: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            TextLabel.show("Lock password", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return unit;
            }
            case 11: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            ImageVector cloudSync = ActionContent.cloudSync;
            if (cloudSync == null) {
                ImageVector.Builder builder = IconBuilder.create("Filled.CloudSync");
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = graphics.SolidColor.of(Color.b);
                PathBuilder path = new PathBuilder();
                // The first subpath starts at (21.5, 14.98). It is closed by the reflective curve
                // appended below, whose end point is that same start.
                path.moveTo(21.5F, 14.98F);
                path.curveToRelative(-0.02F, 0.0F, -0.03F, 0.0F, -0.05F, 0.01F);
                path.curveTo(21.2F, 13.3F, 19.76F, 12.0F, 18.0F, 12.0F);
                path.curveToRelative(-1.4F, 0.0F, -2.6F, 0.83F, -3.16F, 2.02F);
                path.curveTo(13.26F, 14.1F, 12.0F, 15.4F, 12.0F, 17.0F);
                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                path.lineToRelative(6.5F, -0.02F);
                path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                List nodes = path.getNodes();
                // The node goes straight into the list from getNodes(). For the curve to sit
                // before the close() that follows, getNodes() must return the builder's own list.
                nodes.add(new PathNode.ReflectiveCurveTo(22.88F, 14.98F, 21.5F, 14.98F));
                path.close();
                // The second subpath runs from (10, 4.26) and ends with an absolute curve back to
                // (10, 4.26).
                path.moveTo(10.0F, 4.26F);
                path.verticalLineToRelative(2.09F);
                path.curveTo(7.67F, 7.18F, 6.0F, 9.39F, 6.0F, 12.0F);
                path.curveToRelative(0.0F, 1.77F, 0.78F, 3.34F, 2.0F, 4.44F);
                path.verticalLineTo(14.0F);
                path.horizontalLineToRelative(2.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(2.73F);
                path.curveTo(5.06F, 16.54F, 4.0F, 14.4F, 4.0F, 12.0F);
                path.curveTo(4.0F, 8.27F, 6.55F, 5.15F, 10.0F, 4.26F);
                path.close();
                // Third subpath: from (20, 6) left by 2.73 to (17.27, 6), a curve by (2.66, 5) to
                // (19.93, 11), left by 2.02 to (17.91, 11), a curve to (16, 7.56), down to (16,
                // 10), left to (14, 10), up to (14, 4), right to (20, 4), and down to (20, 6).
                path.moveTo(20.0F, 6.0F);
                path.horizontalLineToRelative(-2.73F);
                path.curveToRelative(1.43F, 1.26F, 2.41F, 3.01F, 2.66F, 5.0F);
                path.lineToRelative(-2.02F, 0.0F);
                path.curveTo(17.68F, 9.64F, 16.98F, 8.45F, 16.0F, 7.56F);
                path.verticalLineTo(10.0F);
                path.horizontalLineToRelative(-2.0F);
                path.verticalLineTo(4.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineTo(6.0F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), solidColor);
                cloudSync = builder.build();
                ActionContent.cloudSync = cloudSync;
            }
            // The cached vector is named Filled.CloudSync but is shown with the description
            // "Profiles".
            IconView.show(cloudSync, "Profiles", null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
            case 12: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // The key icon comes from AppScreens and is passed with a null description.
            IconView.show(AppScreens.getKeyIcon(), null, null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
            case 13: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            TextLabel.show("Paste Config", null, AppColors.foreground, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return unit;
            }
            case 14: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            TextLabel.show("Config text", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return unit;
            }
            case 15: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            TextLabel.show("Save Profile", null, AppColors.foreground, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066);
        }
        return unit;
            }
            case 16: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            TextLabel.show("Profile name", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        }
        return unit;
            }
            case 17: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Material Badge icon with a null description, tinted with the foreground color.
            IconView.show(BadgeKt.getBadge(Icons.Filled.INSTANCE), null, null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
            case 18: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Same cache-then-build pattern as kind 5, using the settings field.
            ImageVector settingsIcon = ActionContent.settings;
            if (settingsIcon == null) {
                ImageVector.Builder builder = IconBuilder.create("Filled.Settings");
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = graphics.SolidColor.of(Color.b);
                PathBuilder path = new PathBuilder();
                // The outer outline starts at (19.14, 12.94), alternates short curves with
                // relative lines around the shape, and ends with an absolute lineTo back to that
                // start.
                path.moveTo(19.14F, 12.94F);
                path.curveToRelative(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                path.curveToRelative(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                path.lineToRelative(2.03F, -1.58F);
                path.curveToRelative(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                path.lineToRelative(-1.92F, -3.32F);
                path.curveToRelative(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                path.lineToRelative(-2.39F, 0.96F);
                path.curveToRelative(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                path.lineTo(14.4F, 2.81F);
                path.curveToRelative(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                path.horizontalLineToRelative(-3.84F);
                path.curveToRelative(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                path.lineTo(9.25F, 5.35F);
                path.curveTo(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                path.lineTo(5.24F, 5.33F);
                path.curveToRelative(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                path.lineTo(2.74F, 8.87F);
                path.curveTo(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                path.lineToRelative(2.03F, 1.58F);
                path.curveTo(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                // The reflective curve mirrors the previous curve's second control point, so the
                // outline continues without a kink.
                path.reflectiveCurveToRelative(0.02F, 0.64F, 0.07F, 0.94F);
                path.lineToRelative(-2.03F, 1.58F);
                path.curveToRelative(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                path.lineToRelative(1.92F, 3.32F);
                path.curveToRelative(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                path.lineToRelative(2.39F, -0.96F);
                path.curveToRelative(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                path.lineToRelative(0.36F, 2.54F);
                path.curveToRelative(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                path.horizontalLineToRelative(3.84F);
                path.curveToRelative(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                path.lineToRelative(0.36F, -2.54F);
                path.curveToRelative(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                path.lineToRelative(2.39F, 0.96F);
                path.curveToRelative(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                path.lineToRelative(1.92F, -3.32F);
                path.curveToRelative(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                path.lineTo(19.14F, 12.94F);
                path.close();
                // Inner ring of four quarter curves through (12, 15.6), (8.4, 12), (12, 8.4) and
                // (15.6, 12). Each of these points is 3.6 from (12, 12).
                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                List nodes = path.getNodes();
                // As in kind 11, the last quarter back to (12, 15.6) is added to the node list
                // directly, before close().
                nodes.add(new PathNode.ReflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F));
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), solidColor);
                settingsIcon = builder.build();
                ActionContent.settings = settingsIcon;
            }
            // The settings icon is drawn with a null description.
            IconView.show(settingsIcon, null, null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
            // Reached by kind 19 and by any kind not matched above.
            default: {
        Composer composer = (Composer) composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            ImageVector back = ActionContent.back;
            if (back == null) {
                ImageVector.Builder builder = IconBuilder.create("Filled.ArrowBack");
                int fillType = VectorKt.getDefaultFillType();
                SolidColor solidColor = graphics.SolidColor.of(Color.b);
                PathBuilder path = new PathBuilder();
                // Arrow trace: from (20, 11) left to (7.83, 11), up to (13.42, 5.41), on to (12,
                // 4), down to the tip at (4, 12), to (12, 20), to (13.41, 18.59), to (7.83, 13),
                // right to (20, 13), and up by 2 to the start.
                path.moveTo(20.0F, 11.0F);
                path.horizontalLineTo(7.83F);
                path.lineToRelative(5.59F, -5.59F);
                path.lineTo(12.0F, 4.0F);
                path.lineToRelative(-8.0F, 8.0F);
                path.lineToRelative(8.0F, 8.0F);
                path.lineToRelative(1.41F, -1.41F);
                path.lineTo(7.83F, 13.0F);
                path.horizontalLineTo(20.0F);
                path.verticalLineToRelative(-2.0F);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), solidColor);
                back = builder.build();
                ActionContent.back = back;
            }
            IconView.show(back, "Back", null, AppColors.foreground, composer, 48, 4);
        }
        return unit;
            }
        }
    }
}

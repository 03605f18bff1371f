package app.ui;

import core.Unit;
import functions.SuspendAction;
import glyphs.IconStore;
import graphics.Palette;
import graphics.SolidBrush;
import helpers.KeyHashes;
import app.ui2.AppScreens;
import icons.AppIcons;
import lang.Equality;
import layout.Arrangements;
import layout.RowPolicy;
import layout.Rows;
import layout.Spacers;
import material.IconView;
import material.TextLabel;
import app.lockscreen.ModeList;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;
import ads.ui.Composer;
import runtime.ComposerOps;
import runtime.LocalValues;
import settings.SettingSpec;
import text.TextAppearance;
import theme.AppColors;
import theme.AppTheme;
import theme.Decorations;
import ui.Alignments;
import ui.EmptyModifier;
import ui.Materializer;
import ui.Modifier;
import ui.VerticalAlignment;
import utils.HttpUtils;
import vector.IconBuilder;
import vector.PathBuilder;
import vector.PathDefaults;
import vector.ReflectiveCurveTo;
import vector.VectorIcon;

import java.util.ArrayList;

/**
 * One instance per UI piece, chosen by kind; invoke dispatches on it and any kind outside 0..18
 * draws the back arrow.
 */
public final class ActionContent implements SuspendAction {
    public final int kind;

    public ActionContent(int kind) {
        this.kind = kind;
    }

    /**
     * Each shared instance fixes its kind once; a new kind needs both a constant here and a case
     * in invoke.
     */
    public static final ActionContent header = new ActionContent(0);
    public static final ActionContent configNote = new ActionContent(1);
    public static final ActionContent newProfile = new ActionContent(2);
    public static final ActionContent divider = new ActionContent(3);
    public static final ActionContent hyperUdp = new ActionContent(4);
    public static final ActionContent editIcon = new ActionContent(5);
    public static final ActionContent shareButton = new ActionContent(6);
    public static final ActionContent deleteIcon = new ActionContent(7);
    public static final ActionContent placeholder = new ActionContent(8);
    public static final ActionContent shareProfile = new ActionContent(9);
    public static final ActionContent lockPassword = new ActionContent(10);
    public static final ActionContent profilesIcon = new ActionContent(11);
    public static final ActionContent actionSlot = new ActionContent(12);
    public static final ActionContent pasteConfig = new ActionContent(13);
    public static final ActionContent configText = new ActionContent(14);
    public static final ActionContent saveProfile = new ActionContent(15);
    public static final ActionContent profileName = new ActionContent(16);
    public static final ActionContent logo = new ActionContent(17);
    public static final ActionContent settingsIcon = new ActionContent(18);
    public static final ActionContent backIcon = new ActionContent(19);

    // Each kind draws one piece of UI; when the composer can skip, nothing is redrawn.
    @Override
    public final Object invoke(Object info, Object flags) {
        Unit x = Unit.INSTANCE;
        switch (kind) {
            case 0: {
        Composer r = (Composer) info;
        // Low two bits equal to 2 with a skipping composer means inputs are unchanged, so the
        // group is skipped instead of redrawn; every case repeats this test before drawing.
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            AppScreens.MainScreen(0, r);
        }
        return x;
            }
            case 1: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Config note", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131070);
        }
        return x;
            }
            case 2: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            IconView.show(IconStore.newProfileIcon(), "New Profile", androidx.compose.foundation.layout.c_2.g(EmptyModifier.INSTANCE, 24), 0L, r, 432, 8);
        }
        return x;
            }
            case 3: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            // The spec is read but never used; only the divider is drawn.
            SettingSpec spec = SharedSpecs.spec;
            Decorations.divider(54, r);
        }
        return x;
            }
            case 4: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            VerticalAlignment verticalArrangement = Alignments.centerVertically;
            EmptyModifier h = EmptyModifier.INSTANCE;
            // The row starts its children at the start edge and centres them vertically; the
            // policy is obtained before the node exists so it can be set on it below.
            RowPolicy rowMeasurePolicy = Rows.rowPolicy(Arrangements.start, verticalArrangement, r, 48);
            int compositeKeyHash = ComposerOps.currentKeyHash(r);
            LocalValues density = r.currentLocals();
            Modifier modifier = Materializer.materialize(r, h);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // A reusable node is either created on first insertion or reused on recomposition; the
            // setters that follow apply to whichever node is current.
            r.startReusableNode();
            if (r.inserting) {
                r.createNode(factory);
            } else {
                r.useNode();
            }
            ComposerOps.set(r, NodeSetters.setMeasurePolicy, rowMeasurePolicy);
            ComposerOps.set(r, NodeSetters.setLocalMap, density);
            KeyHashSetter setCompositeKeyHash = NodeSetters.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged recompositions skip the update.
            if (r.inserting || !Equality.areEqual(r.rememberedValue(), compositeKeyHash)) {
                KeyHashes.update(compositeKeyHash, r, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerOps.set(r, NodeSetters.setModifier, modifier);
            VectorIcon securityIcon = AppScreens.getSecurityIcon();
            long titleColor = AppColors.foreground;
            // Icon and title share one colour, so changing the foreground colour moves both
            // together.
            IconView.show(securityIcon, null, androidx.compose.foundation.layout.c_2.g(h, 24), titleColor, r, 432, 0);
            // An 8-unit gap separates the icon from the title text.
            Spacers.spacer(r, androidx.compose.foundation.layout.c_2.j(8));
            TextAppearance accent = AppTheme.typography.title;
            // Letter spacing is 1.5 em on the title, taken from the theme's title style.
            TextLabel.show("HYPER UDP", null, titleColor, 0L, null, null, HttpUtils.em(1.5), 0L, 0, false, 0, 0, accent, r, 12582918, 0, 65402);
            // Closes the row node opened above; every child must be emitted before this call.
            r.end(true);
        }
        return x;
            }
            case 5: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            // The icon is built once and stored in a shared static; later calls reuse it. Two
            // threads arriving while it is null may each build one, and the last write wins.
            VectorIcon edit = ModeList.edit;
            // The path coordinates lie on a 24-unit grid: the first subpath is the pencil body,
            // the second its tip.
            if (edit == null) {
                IconBuilder builder = new IconBuilder("Filled.Edit");
                int i = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(Palette.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(3.0F, 17.25F);
                path.verticalLineTo(21.0F);
                path.horizontalLineToRelative(3.75F);
                path.lineTo(17.81F, 9.94F);
                path.lineToRelative(-3.75F, -3.75F);
                path.lineTo(3.0F, 17.25F);
                path.close();
                path.moveTo(20.71F, 7.04F);
                path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                path.lineToRelative(-2.34F, -2.34F);
                path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                path.lineToRelative(-1.83F, 1.83F);
                path.lineToRelative(3.75F, 3.75F);
                path.lineToRelative(1.83F, -1.83F);
                path.close();
                IconBuilder.addPath(builder, path.nodes, solidColor);
                edit = builder.build();
                ModeList.edit = edit;
            }
            // Unlike the label-free icons, this one carries "Edit" as its description.
            IconView.show(edit, "Edit", null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
            case 6: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            IconView.show(AppIcons.shareIcon(), "Share", null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
            case 7: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            // Same lazy build-and-cache as the edit icon, stored in a different static slot.
            VectorIcon delete = AppScreens.cachedIconSlot;
            if (delete == null) {
                IconBuilder builder = new IconBuilder("Filled.Delete");
                int i = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(Palette.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(6.0F, 19.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(7.0F);
                path.horizontalLineTo(6.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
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
                IconBuilder.addPath(builder, path.nodes, solidColor);
                delete = builder.build();
                AppScreens.cachedIconSlot = delete;
            }
            // Drawn in the danger colour, unlike the other icons, which use the foreground colour.
            IconView.show(delete, "Delete", null, AppColors.danger, r, 48, 4);
        }
        return x;
            }
            case 8: {
        Composer r = (Composer) info;
        // This kind draws nothing; it only honours the skip check so the group stays balanced.
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        return x;
            }
            case 9: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Share Profile", null, AppColors.foreground, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131066);
        }
        return x;
            }
            case 10: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Lock password", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131070);
        }
        return x;
            }
            case 11: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            // Lazily built and cached like the other filled icons; three subpaths form the cloud
            // and two arrows.
            VectorIcon cloudSync = ModeList.cloudSync;
            if (cloudSync == null) {
                IconBuilder builder = new IconBuilder("Filled.CloudSync");
                int i = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(Palette.black);
                PathBuilder path = new PathBuilder();
                path.moveTo(21.5F, 14.98F);
                path.curveToRelative(-0.02F, 0.0F, -0.03F, 0.0F, -0.05F, 0.01F);
                path.curveTo(21.2F, 13.3F, 19.76F, 12.0F, 18.0F, 12.0F);
                path.curveToRelative(-1.4F, 0.0F, -2.6F, 0.83F, -3.16F, 2.02F);
                path.curveTo(13.26F, 14.1F, 12.0F, 15.4F, 12.0F, 17.0F);
                path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                path.lineToRelative(6.5F, -0.02F);
                path.curveToRelative(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                ArrayList nodes = path.nodes;
                // A reflective curve is appended straight to the node list because the builder is
                // not called for an absolute reflective curve here.
                nodes.add(new ReflectiveCurveTo(22.88F, 14.98F, 21.5F, 14.98F));
                path.close();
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
                IconBuilder.addPath(builder, path.nodes, solidColor);
                cloudSync = builder.build();
                ModeList.cloudSync = cloudSync;
            }
            // The cloud-sync shape is shown under the "Profiles" description.
            IconView.show(cloudSync, "Profiles", null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
            case 12: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            IconView.show(AppScreens.getKeyIcon(), null, null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
            case 13: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Paste Config", null, AppColors.foreground, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131066);
        }
        return x;
            }
            case 14: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Config text", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131070);
        }
        return x;
            }
            case 15: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Save Profile", null, AppColors.foreground, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131066);
        }
        return x;
            }
            case 16: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            TextLabel.show("Profile name", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, r, 6, 0, 131070);
        }
        return x;
            }
            case 17: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            IconView.show(HttpUtils.logoIcon(), null, null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
            case 18: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            // Built on first use and kept in the icon store for later calls.
            VectorIcon settingsIcon = IconStore.settings;
            if (settingsIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.Settings");
                int i2 = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(Palette.black);
                PathBuilder path = new PathBuilder();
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
                // The relative reflective curve mirrors the previous control point, so it depends
                // on the curve just before it.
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
                path.moveTo(12.0F, 15.6F);
                path.curveToRelative(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                path.reflectiveCurveToRelative(1.62F, -3.6F, 3.6F, -3.6F);
                path.reflectiveCurveToRelative(3.6F, 1.62F, 3.6F, 3.6F);
                ArrayList nodes = path.nodes;
                // Closes the inner circle with an absolute reflective curve back to its start
                // point at 12, 15.6.
                nodes.add(new ReflectiveCurveTo(13.98F, 15.6F, 12.0F, 15.6F));
                path.close();
                IconBuilder.addPath(builder, path.nodes, solidColor);
                settingsIcon = builder.build();
                IconStore.settings = settingsIcon;
            }
            IconView.show(settingsIcon, null, null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
            // Catches kind 19 and any other unlisted kind.
            default: {
        Composer r = (Composer) info;
        if ((((Number)flags).intValue() & 3) == 2 && r.getSkipping()) r.skipToGroupEnd();
        else {
            VectorIcon back = AppIcons.back;
            if (back == null) {
                IconBuilder builder = new IconBuilder("Filled.ArrowBack");
                int i = PathDefaults.fillType;
                SolidBrush solidColor = new SolidBrush(Palette.black);
                PathBuilder path = new PathBuilder();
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
                IconBuilder.addPath(builder, path.nodes, solidColor);
                back = builder.build();
                AppIcons.back = back;
            }
            IconView.show(back, "Back", null, AppColors.foreground, r, 48, 4);
        }
        return x;
            }
        }
    }
}

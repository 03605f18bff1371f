package com.custom.customtunnel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import stubs.ShadowTunnelVpnService;
import stubs.ShadowVpnServiceBuilder;
import stubs.TunnelServerStub;

/**
 * Starts the app in its host: Robolectric builds the real MainActivity, the tunnel-server stand-in listens on
 * 127.0.0.1, and the launcher writes target/screenshot.png and prints the texts on screen.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = {ShadowVpnServiceBuilder.class, ShadowTunnelVpnService.class})
public class StartApp {
    @Test
    public void start() throws Exception {
        // The server runs for the whole launch and closes only after the screenshot and the texts
        // are written out.
        try (TunnelServerStub server = new TunnelServerStub("admin", "admin", true).start()) {
            System.out.println("Tunnel server stand-in: 127.0.0.1:" + server.port() + " (user admin, password admin)");
            // The status orb pulses forever: frames run only as the clock is advanced, so the looper can come to rest
            ShadowChoreographer.setPaused(true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so settle must have run before this
            // line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                // PNG is lossless, so the quality value of 100 has no effect on it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/screenshot.png");
            System.out.println("Texts on screen: " + texts(root));
        }
    }

    /** Lets the main looper, and with it composition, layout and the stand-in ad callbacks, run to rest. */
    static void settle() {
        // Twenty 16 ms steps move the clock about 320 ms one frame at a time, so delayed work runs
        // in order. The final idle drains whatever is then due.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    /** The texts of the Compose semantics tree under the view, in tree order. */
    static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        collect(view, found);
        return found;
    }

    private static void collect(View view, List<String> found) {
        // Compose hosts give their semantics tree. Any other view group is searched through its
        // children.
        if (view instanceof ViewRootForTest) {
            // The unmerged tree keeps each text node's own strings, instead of merging them into
            // the parent nodes.
            walk(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> found) {
        // A node can hold several text parts, and each one is added on its own.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString part : text) {
                found.add(part.getText());
            }
        }
        // Children are visited after the node's own text, which keeps the tree order.
        for (SemanticsNode child : node.getChildren()) {
            walk(child, found);
        }
    }
}

/*
 * texts walks a view tree depth first and collects the trimmed, non-blank text of every visible
 * TextView. openDialog returns Robolectric's latest dialog only while it is showing. show prints
 * the activity's texts and any open dialog's, then lays the decor view out at 480 by 800 pixels,
 * draws it into a bitmap and writes a PNG, printing rather than throwing if that fails.
 */
package zalvotra.dzxw.vip;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** Reads what a screen shows: its visible texts, the open dialog, and a PNG of it. */
public final class Screens {
    private Screens() {
    }

    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so e.g. a GONE panel's children add
        // nothing even if they are VISIBLE themselves.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static Dialog openDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so isShowing filters it out and callers
        // get null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Prints the activity, its texts and any open dialog, and saves target/screens/NAME.png. */
    public static String show(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        StringBuilder sb = new StringBuilder("== " + activity.getClass().getSimpleName() + ": " + texts(root));
        Dialog dialog = openDialog();
        if (dialog != null && dialog.getWindow() != null) {
            sb.append("\n   dialog: ").append(texts(dialog.getWindow().getDecorView()));
        }
        System.out.println(sb);
        try {
            // Exact 480x800 specs fix the picture size whatever the emulated screen; this measures
            // and lays out the live decor view itself.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            System.out.println("   (no picture: " + e + ")");
        }
        return sb.toString();
    }
}

/*
 * Tests the folder list adapter j_2 under Robolectric by binding folder records to a RecyclerView
 * laid out at 720×1280, so each row exists as a child view. Images load through the static loader
 * b.f1, which the first test replaces with one that logs each path to calls. The tests check the
 * rows' title text, checked-count sign and title colour, the click listener set with k, and which
 * row is selected. b.b1 and b.c1 are static and outlive a test, so the style test clears them at
 * its end.
 */
package com.luck.picture.lib.v0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.R;
import com.luck.picture.lib.a1.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class J2Test {
    private final List<String> calls = new ArrayList<>();

    /**
     * bucketId repeats count and the first image path is built from the name, so assertions can
     * predict both; type -1 marks a plain folder.
     */
    private static com.luck.picture.lib.d1.b folder(String name, int count, int checked, int type) {
        com.luck.picture.lib.d1.b folder = new com.luck.picture.lib.d1.b();
        folder.name = name;
        folder.imageNum = count;
        folder.checkedNum = checked;
        folder.ofAllType = type;
        folder.firstImagePath = "/sdcard/" + name + ".jpg";
        folder.bucketId = count;
        return folder;
    }

    private static RecyclerView list(j_2 adapter) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    /**
     * Rows exist, and show rebound data, only after a measure and layout pass.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    private static TextView title(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tv_folder_name);
    }

    @Test
    public void rowsShowFoldersAndATapMovesTheSelection() {
        b.f1 = (context, path, view) -> calls.add("load " + path);
        j_2 adapter = new j_2(new b());
        // Music gets the audio type from a.o(), which makes its title the all-audio label instead
        // of its name.
        List<com.luck.picture.lib.d1.b> folders = List.of(folder("Camera", 5, 2, -1), folder("Music", 3, 0, com.luck.picture.lib.a1.a.o()));
        adapter.d(folders);
        RecyclerView list = list(adapter);
        list.getChildAt(1).performClick();
        // Both rows load their first image during layout. The tap on row 1 comes before any
        // listener is set, and it leaves Music unchecked.
        assertEquals(List.of("load /sdcard/Camera.jpg", "load /sdcard/Music.jpg"), calls);
        assertTrue(!folders.get(1).m());

        adapter.k((position, camera, bucket, name, media) -> calls.add(position + " " + camera + " " + bucket + " " + name));
        // With the listener set, the same tap reports position 1, no camera folder, bucket 3 and
        // the name.
        list.getChildAt(1).performClick();
        // Lays out again so the rows show the state the tap changed.
        layout(list);
        // A plain folder shows its name with the image count in parentheses.
        assertEquals("Camera(5)", title(list, 0).getText().toString());
        assertEquals("所有音频(3)", title(list, 1).getText().toString());
        // The sign shows for Camera, which has 2 checked, and is hidden for Music, which has 0,
        // while still keeping its space.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.tv_sign).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.tv_sign).getVisibility());
        // Uses contains, not equals, because the load calls from both layouts are in the list too.
        assertTrue(calls.toString(), calls.contains("1 false 3 Music"));
        assertTrue(list.getChildAt(1).isSelected() && !list.getChildAt(0).isSelected());
    }

    @Test
    public void styleComesFromB1ThenC1ThenTheTheme() {
        j_2 adapter = new j_2(new b());
        adapter.d(List.of(folder("Camera", 5, 1, -1)));
        // Read with b1 and c1 both null, so the colour comes from the theme.
        int themeColor = title(list(adapter), 0).getCurrentTextColor();
        assertNotNull(list(adapter).getChildAt(0).findViewById(R.id.tv_sign).getBackground());

        b.c1 = new com.luck.picture.lib.l1.b();
        b.c1.I = Color.RED;
        // c1's title colour overrides the theme.
        assertEquals(Color.RED, title(list(adapter), 0).getCurrentTextColor());
        b.b1 = new com.luck.picture.lib.l1.c();
        b.b1.X = Color.BLUE;
        // With both set, b1's colour wins.
        assertEquals(Color.BLUE, title(list(adapter), 0).getCurrentTextColor());
        // With b1 set and its Y left 0, the sign gets no background at all.
        assertNull(list(adapter).getChildAt(0).findViewById(R.id.tv_sign).getBackground());
        assertTrue(themeColor != Color.RED && themeColor != Color.BLUE);
        // Clears the shared static styles for later tests.
        b.b1 = null;
        b.c1 = null;
    }
}

/*
 * Checks the generated view-binding classes by reflection. The first test lists the source files
 * in this package's directory under src/main/java and loads each as a class of this package. It
 * calls each class's static inflate and getRoot, then checks the root and every public instance
 * field against their declared types. The second test removes two views from an inflated layout
 * and checks which view bind reports as missing.
 */
package com.mirolio.strom.mobile.app.kontikifm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.mirolio.strom.mobile.app.kontikifm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The application context is wrapped in AppTheme, so theme attributes used by the layouts can
     * resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));

    @Test
    public void everyBindingInflatesItsLayoutWithViewsOfTheDeclaredTypes() throws Exception {
        // The path is relative to the working directory. If the directory is not found, list()
        // returns null and the next line fails.
        String[] files = new File("src/main/java/" + getClass().getPackage().getName().replace('.', '/')).list();
        // An empty listing would let the loop pass without checking anything.
        assertTrue(files.length > 0);
        for (String file : files) {
            // For example, "FooBinding.java" loads the class FooBinding of this package. Any file
            // here that is not such a class makes the reflection throw.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".java", ""));
            // The receiver is null because inflate is static.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            Object root = type.getMethod("getRoot").invoke(binding);
            assertTrue(file, type.getMethod("getRoot").getReturnType().isInstance(root));
            // Static fields are skipped, so only the per-instance view references are checked.
            // isInstance is false for null, so a view that inflated as null also fails.
            for (Field field : type.getFields())
                if (!Modifier.isStatic(field.getModifiers()))
                    assertTrue(file + " " + field.getName(), field.getType().isInstance(field.get(binding)));
        }
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        // With no parent, the layout's own root is returned.
        View root = inflater.inflate(R.layout.item_video_progress, null);
        // Each view is removed from its own parent, which may be a nested group rather than the
        // root.
        for (int id : new int[]{R.id.tvTitle, R.id.seekBar}) {
            View view = root.findViewById(id);
            ((ViewGroup) view.getParent()).removeView(view);
        }
        try {
            ItemVideoProgressBinding.bind(root);
            // Reached only if bind accepted the incomplete layout.
            fail();
        } catch (NullPointerException e) {
            // Both views are gone, yet only seekBar is named. The message uses the full resource
            // name, package:id/name.
            assertEquals("Missing required view with ID: com.mirolio.strom.mobile.app.kontikifm:id/seekBar", e.getMessage());
        }
    }
}

/*
 * Checks under Robolectric that the constants in the DrawableIds, LayoutIds and StringIds classes
 * resolve against the linked resource table. Every test reads resources through one shared
 * application context, so the tests do not depend on each other's order.
 */
package c.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The id classes against the resource table that the build links (target/resources.ap_).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest
{
    /**
     * Robolectric supplies this application before each test runs, so resource lookups here use
     * the resource table built for the tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringIdsGiveTheirText()
    {
        assertEquals("Search…", context.getString(StringIds.abc_search_hint));
        assertEquals("999+", context.getString(StringIds.status_bar_notification_info_overflow));
    }

    @Test
    public void drawableIdsLoadDrawables()
    {
        assertNotNull(context.getDrawable(DrawableIds.tooltip_frame_dark));
        assertNotNull(context.getDrawable(DrawableIds.abc_ab_share_pack_mtrl_alpha));
    }

    @Test
    public void layoutIdsInflateTheirLayouts()
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing a null root inflates the layout as a standalone view tree, so the cast must
        // match the layout file's top element.
        RelativeLayout dialog = (RelativeLayout) inflater.inflate(LayoutIds.custom_dialog, null);
        assertEquals(1, dialog.getChildCount());
        assertTrue(dialog.getChildAt(0) instanceof Button);
        View item = inflater.inflate(LayoutIds.support_simple_spinner_dropdown_item, null);
        assertTrue(item instanceof TextView);
    }

    /** Every constant names the entry of its own name and type; an id in a gap names none. */
    @Test
    public void everyIdNamesItsOwnEntry() throws IllegalAccessException
    {
        Resources resources = context.getResources();
        for (Class<?> ids : new Class<?>[] { DrawableIds.class, LayoutIds.class, StringIds.class }) {
            // Stripping the suffix and lowercasing turns DrawableIds into "drawable", LayoutIds
            // into "layout" and StringIds into "string", which are the type names the resource
            // table reports.
            String type = ids.getSimpleName().replace("Ids", "").toLowerCase();
            for (Field field : ids.getFields()) {
                // Passing null reads a static field, so every public field of these classes must
                // be a static int.
                int id = field.getInt(null);
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                // The field name is passed as the failure message, so a mismatched type names the
                // constant that caused it.
                assertEquals(field.getName(), type, resources.getResourceTypeName(id));
            }
        }
        // An unassigned id is not resolved to null, and both the name lookup and the string lookup
        // throw NotFoundException.
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceEntryName(0x7F0E001B));
        assertThrows(Resources.NotFoundException.class, () -> context.getString(0x7F0E001B));
    }
}

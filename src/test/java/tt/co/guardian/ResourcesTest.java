/*
 * Checks under Robolectric that every id in R resolves back to a resource whose name matches the
 * field, styleable indices included. It also checks that the sign-in text colour lists pick the
 * expected colour for each button state.
 */
package tt.co.guardian;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Shared by both tests and taken from the Robolectric application of each test instance.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdInRNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                // R.styleable holds int[] attribute arrays and int index fields named Array_attr;
                // only the index fields are checked, and the arrays are skipped by the continue.
                if (type == R.styleable.class) {
                    if (field.getType() == int.class) {
                        // A limit of 2 splits only at the first underscore, so any later
                        // underscores stay in the attribute part.
                        String[] parts = field.getName().split("_", 2);
                        // Static fields are read with a null receiver.
                        int[] attrs = (int[]) type.getField(parts[0]).get(null);
                        // The index value picks the attribute id out of its array, which must
                        // resolve to that attribute's name.
                        assertEquals("tt.co.guardian:attr/" + parts[1],
                                res.getResourceName(attrs[field.getInt(null)]));
                    }
                    continue;
                }
                String name = field.getName();
                if (type == R.style.class) {
                    // Style resource names use dots where R fields use underscores; field
                    // Theme_Foo maps to style/Theme.Foo.
                    name = name.replace('_', '.');
                }
                // The nested class name is the resource type, giving names such as
                // tt.co.guardian:string/name.
                assertEquals("tt.co.guardian:" + typeName + "/" + name,
                        res.getResourceName(field.getInt(null)));
            }
        }
    }

    @Test
    public void signInTextColoursFollowTheButtonState() {
        assertStates(R.color.common_google_signin_btn_text_dark, R.color.common_google_signin_btn_text_dark_disabled,
                R.color.common_google_signin_btn_text_dark_pressed, R.color.common_google_signin_btn_text_dark_focused,
                R.color.common_google_signin_btn_text_dark_default);
        assertStates(R.color.common_google_signin_btn_text_light, R.color.common_google_signin_btn_text_light_disabled,
                R.color.common_google_signin_btn_text_light_pressed, R.color.common_google_signin_btn_text_light_focused,
                R.color.common_google_signin_btn_text_light_default);
    }

    private void assertStates(int list, int disabled, int pressed, int focused, int normal) {
        ColorStateList colours = res.getColorStateList(list, null);
        int enabled = android.R.attr.state_enabled;
        // An empty state set lacks state_enabled and must resolve to the disabled colour; the
        // fallback 0 comes back only when no entry matches.
        assertEquals(res.getColor(disabled, null), colours.getColorForState(new int[0], 0));
        // Each enabled query carries state_enabled so that it cannot fall into the disabled entry.
        assertEquals(res.getColor(pressed, null),
                colours.getColorForState(new int[] {enabled, android.R.attr.state_pressed}, 0));
        assertEquals(res.getColor(focused, null),
                colours.getColorForState(new int[] {enabled, android.R.attr.state_focused}, 0));
        // state_enabled alone, with no pressed or focused state, must give the normal colour.
        assertEquals(res.getColor(normal, null), colours.getColorForState(new int[] {enabled}, 0));
    }
}

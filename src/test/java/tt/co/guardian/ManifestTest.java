/*
 * Checks under Robolectric that the C2D_MESSAGE permission name from the app's Manifest and from
 * the shared Play services base Manifest are one string, built from the package name. It also
 * checks that the permission is declared with signature protection and is requested by the app
 * itself.
 */
package tt.co.guardian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void bothConstantsNameThePermissionTheAppDeclaresAndUses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        String name = Manifest.permission.C2D_MESSAGE;
        // Both constants must hold the same string, so code using either refers to one permission.
        assertEquals(name, shared.google.play.services.base.Manifest.permission.C2D_MESSAGE);
        assertEquals(app.getPackageName() + ".permission.C2D_MESSAGE", name);

        // Throws NameNotFoundException, failing the test, if no installed package declares this
        // permission.
        PermissionInfo declared = pm.getPermissionInfo(name, 0);
        assertEquals("tt.co.guardian", declared.packageName);
        // Signature protection limits the grant to apps signed with the declaring app's
        // certificate.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());

        // GET_PERMISSIONS is needed for requestedPermissions to be filled in; declaring a
        // permission does not request it.
        PackageInfo info = pm.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).contains(name));
    }
}

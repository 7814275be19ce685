/*
 * Holds the same C2D_MESSAGE permission string as the library package's Manifest, under the app's
 * own package.
 */
package tt.co.guardian;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "tt.co.guardian.permission.C2D_MESSAGE";
    }

}

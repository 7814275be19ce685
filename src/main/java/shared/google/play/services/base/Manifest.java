/*
 * Publishes the app's C2D_MESSAGE permission name as a string constant within this library
 * package.
 */
package shared.google.play.services.base;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "tt.co.guardian.permission.C2D_MESSAGE";
    }

}

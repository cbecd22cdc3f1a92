/*
 * Holds the app's C2D_MESSAGE permission name as a nested string constant.
 */
package ti.modules.titanium.ui;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "za.co.dorledor.huletts.permission.C2D_MESSAGE";
    }
}

/*
 * Same permission constant as the other Manifest class, declared in the app's own package.
 */
package za.co.dorledor.huletts;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "za.co.dorledor.huletts.permission.C2D_MESSAGE";
    }
}

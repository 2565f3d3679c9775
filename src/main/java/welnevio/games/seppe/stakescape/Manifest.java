/*
 * Holds one permission name string as a constant inside a nested permission class.
 */
package welnevio.games.seppe.stakescape;

public final class Manifest{
    public static final class permission {
        public static final String C2D_MESSAGE =
                "welnevio.games.seppe.stakescape.permission.C2D_MESSAGE";
    }
}

/*
 * Six named constants in fixed order, so ordinal() runs from 0 for Ahrim to 5.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

public enum BarrowsFase {
    Ahrim,
    Dharok,
    Guthan,
    Karil,
    Torag,
    Verac;



}

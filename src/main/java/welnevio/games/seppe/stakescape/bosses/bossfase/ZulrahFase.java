/*
 * Three constants whose declaration order puts Mage2 first, at ordinal 0.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

public enum ZulrahFase {
    Mage2,
    Mage,
    Range;

}

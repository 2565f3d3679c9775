/*
 * Three constants in declaration order, so ordinal() gives 0, 1 and 2.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

public enum DksFase {
    Rex,
    Prime,
    Suppreme
}

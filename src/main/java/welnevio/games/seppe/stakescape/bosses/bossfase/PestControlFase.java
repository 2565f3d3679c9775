/*
 * Seven constants, Boss1 to Boss7, whose ordinals run 0 to 6.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

public enum PestControlFase {
    Boss1,
    Boss2,
    Boss3,
    Boss4,
    Boss5,
    Boss6,
    Boss7
}

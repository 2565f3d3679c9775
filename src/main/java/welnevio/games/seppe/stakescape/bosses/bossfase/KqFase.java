/*
 * Two constants, Crawling then Airborne, with ordinals 0 and 1.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

public enum KqFase {
    Crawling,
    Airborne
}

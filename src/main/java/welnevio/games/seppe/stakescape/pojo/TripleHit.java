/*
 * Declares getters for the second and third hit values and the maximum for each of them.
 */
package welnevio.games.seppe.stakescape.pojo;

public interface TripleHit {
    int getHit2();
    int getHit3();
    int getMaxHit2();
    int getMaxHit3();
}

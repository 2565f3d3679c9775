/*
 * Declares getters for the second, third and fourth hit values and the maximum for each of them.
 */
package welnevio.games.seppe.stakescape.pojo;

public interface QuadrupleHit {
    int getHit2();
    int getHit3();
    int getHit4();
    int getMaxHit2();
    int getMaxHit3();
    int getMaxHit4();
}

/*
 * Contract for attackers that have a second hit roll and a separate maximum for it.
 */
package welnevio.games.seppe.stakescape.pojo;

public interface DoubleHit {
    int getHit2();
    int getMaxHit2();
}

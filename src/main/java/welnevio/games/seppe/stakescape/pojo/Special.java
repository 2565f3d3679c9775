/*
 * Declares three int getters: the spec decrease, the special hit and the spec sound values.
 */
package welnevio.games.seppe.stakescape.pojo;

public interface Special {
    int getDecreaseSpec();
    int getHitSpecial();
    int getSpecSound();
}

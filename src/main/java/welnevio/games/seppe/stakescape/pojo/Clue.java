/*
 * Contract for a clue whose getLoot gives the Item it rewards.
 */
package welnevio.games.seppe.stakescape.pojo;

public interface Clue {
    Item getLoot();
}

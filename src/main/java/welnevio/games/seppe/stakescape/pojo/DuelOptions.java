/*
 * The three duel modes: free, ranked and stake.
 */
package welnevio.games.seppe.stakescape.pojo;

public enum DuelOptions {
    Free,Ranked,Stake;
}

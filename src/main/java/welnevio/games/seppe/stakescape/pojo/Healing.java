package welnevio.games.seppe.stakescape.pojo;

//voor items die healen
public interface Healing {
    /**
     * Implementers report a healing value and its upper limit.
     */
    int getHealing();
    int getMaxHealing();
}

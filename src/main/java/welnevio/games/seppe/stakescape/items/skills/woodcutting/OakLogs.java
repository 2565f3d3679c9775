/*
 * Defines oak logs as a stackable woodcutting item whose getters return a fixed experience amount
 * and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class OakLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Oak logs";

    public OakLogs(double amount) {
        super(20, OakLogs.name, amount, R.drawable.oaklogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public OakLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 38;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 15;
    }
}

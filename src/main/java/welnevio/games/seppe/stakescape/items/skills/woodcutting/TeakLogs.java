/*
 * Defines teak logs as a stackable woodcutting item whose getters return a fixed experience amount
 * and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class TeakLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Teak logs";

    public TeakLogs(double amount) {
        super(60, TeakLogs.name, amount, R.drawable.teaklogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public TeakLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 85;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 35;
    }
}

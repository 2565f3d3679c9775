/*
 * Defines maple logs as a stackable woodcutting item whose getters return a fixed experience
 * amount and level requirement for the woodcutting Logs interface.
 */
package welnevio.games.seppe.stakescape.items.skills.woodcutting;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class MapleLogs extends Item implements welnevio.games.seppe.stakescape.skills.woodcutting.Logs {
    public static final String name = "Maple logs";

    public MapleLogs(double amount) {
        super(40, MapleLogs.name, amount, R.drawable.maplelogs);
    }

    /**
     * With no argument the item holds one log, routed through the amount constructor.
     */
    public MapleLogs() {
        this(1);
    }

    @Override
    public boolean isStackable() {
        return true;
    }

    @Override
    public int getWoodCuttingXp() {
        return 100;
    }

    @Override
    public int getRequiredWoodCuttingLevel() {
        return 45;
    }
}

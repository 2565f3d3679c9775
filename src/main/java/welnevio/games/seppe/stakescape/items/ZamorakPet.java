/*
 * Defines the Zamorak pet item, passing 0, its name and drawable to Item; the no-argument form
 * delegates with amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class ZamorakPet extends Item {
    public static final String name = "Zamorak pet";

    public ZamorakPet(final double amount) {
        super(0, name, amount, R.drawable.zamorakpet);
    }

    public ZamorakPet(){
        this(1);
    }

}

/*
 * Defines the flying form of the queen pet, passing 0, its name and its own drawable to Item; the
 * no-argument form uses amount 1.
 */
package welnevio.games.seppe.stakescape.items;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Item;

public class KhalpiteQueenPet2 extends Item {
    public static final String name = "Khalpite queen pet(flying)";

    public KhalpiteQueenPet2(final double amount) {
        super(0, name, amount, R.drawable.khalpitequeenpet2);
    }

    public KhalpiteQueenPet2(){
        this(1);
    }

}

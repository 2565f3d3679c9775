/*
 * Describes a Melee-class weapon whose hit depends on a hitpoints value: getHit(int) forwards to
 * getHitDharok, which maps hp to a band and rolls from 0 to that band's cap. The no-argument
 * constructor uses an amount of 1.
 */
package welnevio.games.seppe.stakescape.items.weapons.Melee;

import welnevio.games.seppe.stakescape.R;
import welnevio.games.seppe.stakescape.pojo.Weapon;
import welnevio.games.seppe.stakescape.pojo.WeaponClass;
import welnevio.games.seppe.stakescape.util.Util;

public class DharokAxe extends Weapon {

    public final static String name = "DharokAxe Greataxe";
    private static int maxHit = 60;

    public DharokAxe(double amount) {
        super(3000000, name, amount, R.drawable.dh4040, R.raw.dharok, maxHit, WeaponClass.Melee);
    }

    public DharokAxe() {
        this(1);
    }


    // Lower hitpoints give a wider hit range.
    public int getHitDharok(int hp)
    {
        int randInt;
        // Bands are checked top down, each running from just above the next band's top through its
        // own top, so hp 50 fails the first two tests and rolls 0 to 30.
        if(hp <= 99 && hp > 80)
        {
            randInt = Util.randInt(0, 20);
        }
        else if(hp <= 80 && hp > 60)
        {
            randInt = Util.randInt(0, 25);
        }
        else if(hp <= 60 && hp > 45)
        {
            randInt = Util.randInt(0, 30);
        }
        else if(hp <= 45 && hp > 35)
        {
            randInt = Util.randInt(0, 35);
        }
        else if(hp <= 35 && hp > 10)
        {
            randInt = Util.randInt(0, 40);
        }
        else if(hp <= 10 && hp > 5)
        {
            randInt = Util.randInt(0, 45);
        }
        else if(hp <= 5 && hp > 3)
        {
            randInt = Util.randInt(0, 50);
        }
        else if(hp <= 3 && hp > 1)
        {
            randInt = Util.randInt(0, 65);
        }
        else
        {
            // Any hp not caught by the bands above, such as 1 or 0, rolls 0 to 75.
            randInt = Util.randInt(0, 75);
        }

        return randInt;
    }

    public int getHit(int hp) {
        return getHitDharok(hp);
    }




}

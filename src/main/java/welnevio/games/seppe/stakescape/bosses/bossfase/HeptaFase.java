/*
 * Contract for an object that exposes seven WeaponClass weaknesses and seven int images, each set
 * numbered 1 to 7, plus a nextFase() that takes no argument and returns nothing, so any state
 * change it makes is seen only through the getters afterwards.
 */
package welnevio.games.seppe.stakescape.bosses.bossfase;

import welnevio.games.seppe.stakescape.pojo.WeaponClass;

public interface HeptaFase {
    public WeaponClass getWeakness1();
    public WeaponClass getWeakness2();
    public WeaponClass getWeakness3();
    public WeaponClass getWeakness4();
    public WeaponClass getWeakness5();
    public WeaponClass getWeakness6();
    public WeaponClass getWeakness7();
    public int getImage1();
    public int getImage2();
    public int getImage3();
    public int getImage4();
    public int getImage5();
    public int getImage6();
    public int getImage7();
    public void nextFase();
}

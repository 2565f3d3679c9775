/*
 * Enumerates four combat styles; Weapon stores one of them in its weaponClass field.
 */
package welnevio.games.seppe.stakescape.pojo;

public enum WeaponClass {
    Melee,Range,Mage,MeleeStab
}

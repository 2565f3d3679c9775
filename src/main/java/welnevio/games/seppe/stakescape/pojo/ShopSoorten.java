/*
 * Enumerates ten shop kinds as constants, from Weapon to BaShop.
 */
package welnevio.games.seppe.stakescape.pojo;

public enum ShopSoorten {
    Weapon,Food,General,Armor,Range, Magic,Discount,Void,SkillCapeShop,BaShop
}
